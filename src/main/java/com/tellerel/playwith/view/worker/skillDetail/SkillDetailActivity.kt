/*
 * Shows the detail page of one skill whose id arrives as the "id" intent extra. initView reads
 * that id and calls SkillRequest.skillInfo; its callback fills the header texts, the conditions
 * list, the banner and the click handlers from the returned skill. The callback then makes a
 * second request, SkillRequest.skillPingjia, whose callback fills the rating texts and rvDiscuss.
 * Because of this nesting, the second request is made only after skillInfo has answered.
 */
package com.tellerel.playwith.view.worker.skillDetail

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.beans.SkillPingjiaItem
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.ActivitySkillDetailBinding
import com.tellerel.playwith.databinding.ItemSkillDetailDiscussBinding
import com.tellerel.playwith.databinding.ItemSkillManagerItemBinding
import com.tellerel.playwith.dialogs.showSkillPayDialog
import com.tellerel.playwith.http.requests.SkillRequest
import com.tellerel.playwith.utils.loadImage
import com.tellerel.playwith.utils.setVisibilityState
import com.tellerel.playwith.view.main.child.chat.chatpage.ChatActivity
import com.tellerel.playwith.view.worker.edit.EditWorkerInfoActivity
import com.tellerel.playwith.view.worker.manager.Conditions
import com.tellerel.playwith.view.worker.skillDiscuss.SkillDiscussActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init
import info.dornezo.appshare.utils.anko.startActivity

class SkillDetailActivity : BaseActivity<ActivitySkillDetailBinding>() {
    companion object {
        /**
         * The extra key "id" must match the key that initView reads back.
         */
        fun start(context: Context, id: String) {
            context.startActivity<SkillDetailActivity>("id" to id)
        }
    }

    /**
     * It is assigned in initView before skillInfo is called, so it is set by the time the callback
     * uses it for the banner.
     */
    lateinit var mBanner: BannerViewPager<String>

    /**
     * It stays "" when the extra is missing, and skillInfo is still called with that empty value.
     */
    private var id: String = ""

    override fun ActivitySkillDetailBinding.initView() {
        titleView.init("技能详情").finish(this@SkillDetailActivity)

        mBanner = findViewById(R.id.bvpZizhi)

        id = intent.getStringExtra("id") ?: ""

        SkillRequest.skillInfo(id) {
            // These two toggles are complementary: if the skill's live_uid equals
            // DataConsts.liveUserId, only tvEdit shows; otherwise only ll1 shows.
            tvEdit.setVisibilityState(live_uid == DataConsts.liveUserId)
            ll1.setVisibilityState(live_uid != DataConsts.liveUserId)

            tvName.text = name
            tvContent.text = summary
            ivHead.loadImage(icon)
            // Hands the skill's owner uid, skill_id, this page's id and pet_name to the discussion
            // screen.
            tvShowAll.setOnClickListener { v ->
                SkillDiscussActivity.start(this@SkillDetailActivity, live_uid, skill_id, id, pet_name)
            }

            // A new adapter is built over the returned conditions list each time this callback
            // runs.
            rvList.adapter = object :
                BaseQuickAdapter<Conditions, BaseDataBindingHolder<ItemSkillManagerItemBinding>>(
                    R.layout.item_skill_manager_item,
                    conditions
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemSkillManagerItemBinding>,
                    item: Conditions
                ) {
                    val dataBinding = holder.dataBinding
                    // Rows whose binding is null are left unfilled.
                    if (dataBinding != null) {
                        dataBinding.tvName.text = item.name
                        dataBinding.tvContent.text = item.data
                    }
                }

            }
            // Passes the activity's id, not skill_id, to the edit screen.
            tvEdit.setOnClickListener { v ->
                EditWorkerInfoActivity.start(this@SkillDetailActivity, id)
            }
            tvBuy.setOnClickListener { v ->
                showSkillPayDialog(this@SkillDetailActivity, id) {}
            }
            // Builds a one-to-one conversation addressed to live_uid and titled with pet_name,
            // passed under the key "chatinfo".
            tvChat.setOnClickListener { v ->
                val info = ChatInfo()
                info.type = V2TIMConversation.V2TIM_C2C
                info.id = live_uid
                info.chatName = pet_name
                startActivity<ChatActivity>("chatinfo" to info)
            }

            // Ties paging to the activity lifecycle, then builds the pages from zizhi, with one
            // image string per page.
            mBanner.setLifecycleRegistry(lifecycle)
                .setAdapter(BannerAdapter())
                .create(zizhi)

            // It uses live_uid and skill_id from the first response with the fixed argument 1. The
            // callback ignores its last two values.
            SkillRequest.skillPingjia(
                live_uid, skill_id, 1
            ) { top, list, _, _ ->
                tvManyiDu.text = top.haoping
                tvPingjia.text = top.note1
                rvDiscuss.adapter = object :
                    BaseQuickAdapter<SkillPingjiaItem, BaseDataBindingHolder<ItemSkillDetailDiscussBinding>>(
                        R.layout.item_skill_detail_discuss,
                        list
                    ) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ItemSkillDetailDiscussBinding>,
                        item: SkillPingjiaItem
                    ) {
                        // The whole item is handed to the row layout's data binding, so the layout
                        // decides which fields to show.
                        holder.dataBinding?.setData(item)
                    }

                }
            }

        }
    }


    /**
     * Each banner page loads its string into the R.id.image view with loadImage.
     */
    inner class BannerAdapter : BaseBannerAdapter<String>() {
        override fun bindData(
            holder: BaseViewHolder<String>,
            data: String,
            position: Int,
            pageSize: Int
        ) {
            val view = holder.findViewById<ImageView>(R.id.image)
            view.loadImage(data)
        }

        /**
         * Every viewType gets the same page layout.
         */
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_skilldetail_banner
        }
    }
}
