/*
 * Shows a user's profile page for the uid passed as an intent extra. initView reads that uid into
 * liveUid and only then calls initData, because every request reads the field. initData starts up
 * to four independent requests: profile, skill list, follow status and first page of shares. Each
 * callback fills only its own views, so the replies can arrive in any order. SkillAdapter also
 * reads liveUid, to hide buying on the viewer's own page, and the back key first leaves
 * full-screen video.
 */
package com.tellerel.playwith.view.user.homepage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.beans.Dynamic
import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.ActivityUserhomepageBinding
import com.tellerel.playwith.databinding.ItemUserhomepageSkillBinding
import com.tellerel.playwith.dialogs.showSkillPayDialog
import com.tellerel.playwith.http.requests.ChatRequest
import com.tellerel.playwith.http.requests.DynamicRequest
import com.tellerel.playwith.http.requests.UserRequest
import com.tellerel.playwith.utils.gone
import com.tellerel.playwith.utils.getDp
import com.tellerel.playwith.utils.loadImage
import com.tellerel.playwith.utils.setMarginTop
import com.tellerel.playwith.utils.setVisibilityState
import com.tellerel.playwith.utils.visible
import com.tellerel.playwith.view.main.child.chat.chatpage.ChatActivity
import com.tellerel.playwith.view.main.child.show.provider.DynamicImageProvider
import com.tellerel.playwith.view.main.child.show.provider.DynamicVideoProvider
import com.tellerel.playwith.view.worker.skillDetail.SkillDetailActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import info.dornezo.appshare.utils.anko.startActivity
import info.dornezo.appshare.utils.getResToDrawable
import unnamed.reviewImage

class UserHomePageActivity : BaseActivity<ActivityUserhomepageBinding>() {
    override fun ActivityUserhomepageBinding.initView() {
        // The back button sits 9dp below the status bar, so it is pushed down by the status bar
        // height plus that margin.
        ivBack.setMarginTop(getDp(9) + BarUtils.getStatusBarHeight())
        ivBack.setOnClickListener { finish() }
        // With no extra, liveUid becomes an empty string and every request below is made with it.
        liveUid = intent.getStringExtra(LIVE_UID) ?: ""
        Log.e("TAG", "initView: ${liveUid}")
        initData(this)

    }

    /**
     * Compared with DataConsts.liveUserId both here and in SkillAdapter to tell the viewer's own
     * page from someone else's.
     */
    private var liveUid = ""

    /**
     * Looked up in initData before the profile request starts, so it is ready when the callback
     * uses it.
     */
    private lateinit var mBanner: BannerViewPager<String>
    private fun initData(binding: ActivityUserhomepageBinding) {
        mBanner = findViewById(R.id.banner)
        // The callback runs with the profile result as receiver, so photo, face, pet_name, age and
        // the other bare names below are its properties.
        UserRequest.homepage(liveUid) {
            // Adapter, margin and click listener are set first; create(photo) comes last and hands
            // the photo list to the banner. A click opens the image viewer over all photos at the
            // clicked index.
            mBanner.setLifecycleRegistry(lifecycle)
                .setIndicatorMargin(0, 0, 0, getDp(25))
                .setAdapter(BannerAdapter())
                .setOnPageClickListener { _, position ->
                    reviewImage(this@UserHomePageActivity, photo, position)
                }
                .create(photo)
            binding.ivHead.loadImage(face)
            binding.ivHead.setOnClickListener {
                // The single avatar URL is wrapped in a one-element list so the same viewer can be
                // used at index 0.
                reviewImage(this@UserHomePageActivity, arrayListOf(face), 0)
            }
            with(binding) {
                tvName.text = pet_name
                // A blank age shows "18" instead.
                tvAge.text = if (age.isBlank()) {
                    "18"
                } else {
                    age
                }

                // Only gender "0" gets the first badge tint, text color and icon; any other value,
                // including empty, gets the second set.
                if (gender == "0") {
                    //女
                    tvAge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#ECCAFF"))
                    tvAge.setTextColor(Color.parseColor("#BD50F9"))
                    tvAge.setCompoundDrawablesWithIntrinsicBounds(
                        getResToDrawable(R.drawable.ic_woman),
                        null,
                        null,
                        null
                    )
                } else {
                    tvAge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D6D4FF"))
                    tvAge.setCompoundDrawablesWithIntrinsicBounds(
                        getResToDrawable(R.drawable.ic_man),
                        null,
                        null,
                        null
                    )
                    tvAge.setTextColor(Color.parseColor("#6A63FC"))
                }
                tvStatus.text = online
                // The dot gets the first color only when online exactly equals the literal text;
                // any other value gets the second.
                ivStatus.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(if (online == "在线") "#1FDB7B" else "#e5e5e5"))
                tvAddress.text = "北京"
                tvFans.text = "${fans} 粉丝"
                tvFuwu.text = "服务 ${order_num} 玩家"
                tvManyi.text = "100%满意"
                tvId.text = uid
                tvDesc.text = "“$signature”"
                Log.e("initData: ", live_uid)
                // The chat opens a one-to-one conversation with live_uid from the response, not
                // the liveUid extra, and is passed under the "chatinfo" key.
                tvChat.setOnClickListener {
                    val info = ChatInfo()
                    info.type = V2TIMConversation.V2TIM_C2C
                    info.id = live_uid
                    info.chatName = pet_name
                    startActivity<ChatActivity>("chatinfo" to info)
                }
            }

        }

        // The receiver is the skill list. If it is empty, both the header tv2 and the list are
        // hidden; otherwise SkillAdapter gets this same list.
        UserRequest.userSkill(liveUid) {
            if (isEmpty()) {
                binding.tv2.gone()
                binding.rvSkill.gone()
            } else {
                binding.tv2.visible()
                binding.rvSkill.visible()
                binding.rvSkill.adapter = SkillAdapter(this)
            }
        }
        // On the viewer's own page, ll1 is hidden and the follow status is never requested.
        if (liveUid == DataConsts.liveUserId) {
            binding.ll1.visibility = View.GONE
        } else {
            binding.ll1.visibility = View.VISIBLE
            ChatRequest.hasguanzhu(liveUid) {
                // true shows the unfollow label, false the follow label.
                binding.tvGuanzhu.text = if (it) {
                    "取消关注"
                } else {
                    "关注"
                }
            }


        }

        // On each callback the label is flipped from its current text, not from any value in the
        // reply. Any text other than the follow label turns into it.
        binding.tvGuanzhu.setOnClickListener {
            ChatRequest.guanzhu(liveUid) {
                binding.tvGuanzhu.text = if (binding.tvGuanzhu.text == "关注") {
                    "取消关注"
                } else {
                    "关注"
                }
            }

        }


        // Only page 1 is requested. The first lambda hides tv3 as well; of data, page and code,
        // only data is used.
        DynamicRequest.myDynamic(liveUid, 1, {
            binding.tv3.gone()
        }) { data, page, code ->
            if (data.isEmpty())
                binding.tv3.gone()//没有分享
            else {
                // Scrolling is turned off in both directions, so the list does not scroll by
                // itself.
                binding.rvDynamic.layoutManager=object : LinearLayoutManager(this@UserHomePageActivity){
                    override fun canScrollVertically(): Boolean  = false//禁止垂直滑动
                    override fun canScrollHorizontally() = false//禁止水平滑动
                }
                binding.rvDynamic.adapter = object :BaseProviderMultiAdapter<Dynamic>(data) {
                    init {
                        addItemProvider(DynamicImageProvider())
                        addItemProvider(DynamicVideoProvider())

                    }

                    // Entries with a blank video get type 1 and all others type 2. These values
                    // must match the view types of the two providers registered above.
                    override fun getItemType(data: List<Dynamic>, position: Int): Int =
                        if (data[position].video.isBlank()) 1 else 2
                }

            }
        }


    }

    companion object {
        const val LIVE_UID = "live_uid"
        /**
         * Puts the uid under LIVE_UID, the same key initView reads.
         */
        fun start(context: Context, liveUid: String) {
            context.startActivity<UserHomePageActivity>(LIVE_UID to liveUid)
        }
    }

    override fun onBackPressed() {
        // While a video is full screen, back only leaves full screen and the activity stays open.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
            return
        }
        super.onBackPressed()
    }


    /**
     * Inner, so it can read the activity's liveUid and start the dialog with the activity as
     * context.
     */
    inner class SkillAdapter(
        list: ArrayList<SkillInfo>
    ) : BaseQuickAdapter<SkillInfo, BaseDataBindingHolder<ItemUserhomepageSkillBinding>>(
        R.layout.item_userhomepage_skill, list
    ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemUserhomepageSkillBinding>,
            item: SkillInfo
        ) {
            // If dataBinding is null, nothing is bound, but the row click below is still set.
            holder.dataBinding?.run {
                setData(item)
                tvDesc.text = "${item.order_num}人下单    100%好评"
                // The buy button is shown only when the page belongs to someone other than the
                // viewer.
                tvBuy.setVisibilityState(DataConsts.liveUserId != liveUid)
                tvBuy.setOnClickListener {
                    showSkillPayDialog(this@UserHomePageActivity,item.id){

                    }
                }
            }
            // Tapping anywhere on the row opens the skill's detail page by item.id.
            holder.itemView.setOnClickListener {
                SkillDetailActivity.start(context, item.id)

            }
        }
    }

    /**
     * Each banner page inflates item_userhomepage_banner and loads its photo URL into the image
     * view.
     */
    private inner class BannerAdapter : BaseBannerAdapter<String>() {

        override fun bindData(
            holder: BaseViewHolder<String>,
            data: String,
            position: Int,
            pageSize: Int
        ) {
            holder.run {
                val view = findViewById<ImageView>(R.id.image)
                view.loadImage(data)
            }
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.item_userhomepage_banner

    }
}
