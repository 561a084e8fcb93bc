/*
 * Opens the chat for the ChatInfo passed in the intent under "chatinfo" and sets up the UI kit's
 * chat layout for it. An asynchronous skill request fills a non-looping banner of SkillInfo pages
 * when it returns, while the title bar, follow toggle, avatar taps and input bar are set up
 * straight away. The follow label is the only follow state: the hasguanzhu callback sets it, and
 * each toggle reply flips it by reading it.
 */
package com.tellerel.playwith.view.main.child.chat.chatpage

import android.graphics.Color
import android.view.View
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.databinding.ActivityChatBinding
import com.tellerel.playwith.databinding.ItemChatTagBinding
import com.tellerel.playwith.dialogs.showSkillPayDialog
import com.tellerel.playwith.http.requests.ChatRequest
import com.tellerel.playwith.utils.ChatExts
import com.tellerel.playwith.utils.setVisibilityState
import com.tellerel.playwith.utils.toast
import com.tellerel.playwith.utils.visible
import com.tellerel.playwith.view.user.homepage.UserHomePageActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    lateinit var chatInfo: ChatInfo
    private lateinit var mViewPager: BannerViewPager<SkillInfo>

    override fun ActivityChatBinding.initView() {
        // The cast throws if the extra is missing or is not a ChatInfo; every later step reads
        // chatInfo, so it has to be set first.
        chatInfo = intent.getSerializableExtra("chatinfo") as ChatInfo
        ChatRequest.userSkill(chatInfo.id) {
            chatLayout.bannerViewPager.visible()
            // mViewPager is assigned only in this callback, so reading it before the skill request
            // returns would throw.
            mViewPager =
                (chatLayout.bannerViewPager as BannerViewPager<SkillInfo>).apply {
                    setCanLoop(false)
                    setAutoPlay(false)
                    setAdapter(TopSkillAdapter())
                    setLifecycleRegistry(lifecycle)
                }
            mViewPager.create(this)
        }
        chatLayout.initDefault()
        chatLayout.setChatInfo(chatInfo)
        // The "互动消息" chat gets a white message background; every other chat uses a light grey.
        chatLayout.messageLayout.setBackgroundColor(if (chatInfo.chatName == "互动消息") Color.WHITE else Color.parseColor("#F6F7F9"))
        chatLayout.titleBar.apply {
            // This applies only to one-to-one chats with someone who is not a main user: it sends
            // add_friend and makes the middle title open that user's home page.
            if (!ChatExts.isMainUser(chatInfo.chatName) && chatInfo.type == V2TIMConversation.V2TIM_C2C) {
                ChatRequest.add_friend(chatInfo.id)
                middleTitle.setOnClickListener {
                    UserHomePageActivity.start(this.context, chatInfo.id)
                }
            }
            // The follow button is hidden for main users.
            rightTitle.setVisibilityState(!ChatExts.isMainUser(chatInfo.chatName))
            ChatRequest.hasguanzhu(chatInfo.id) {
                rightTitle.text = if (it) "取消关注" else "关注"
            }
            setTitle(chatInfo.chatName, TitleBarLayout.POSITION.MIDDLE)
            setRightIcon(R.drawable.bg_standard)
            rightTitle.setOnClickListener {
                ChatRequest.guanzhu(chatInfo.id) {
                    // The new label depends on the current one: "关注" becomes "取消关注" with a success
                    // toast, and any other text becomes "关注".
                    rightTitle.text = if (rightTitle.text == "关注") {
                        toast("关注成功")
                        "取消关注"
                    } else {
                        toast("您已取消关注")
                        "关注"
                    }
                }
            }
        }

        chatLayout.messageLayout.adapter?.setOnItemClickListener(object :
            MessageLayout.OnItemLongClickListener {
            override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {

            }

            override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                // The !! throws if messageInfo or its fromUser is null.
                UserHomePageActivity.start(this@ChatActivity, messageInfo?.fromUser!!)
            }
        })

        // The input bar is hidden for main users, as the follow button is.
        chatLayout.inputLayout.setVisibilityState(!ChatExts.isMainUser(chatInfo.chatName))
    }

    inner class TopSkillAdapter : BaseBannerAdapter<SkillInfo>() {
        override fun bindData(
            holder: BaseViewHolder<SkillInfo>,
            data: SkillInfo,
            position: Int,
            pageSize: Int
        ) {
            // Each bind sets a new click listener, so the buy button always passes the id of the
            // skill shown on that page.
            val mViewBinding = ItemChatTagBinding.bind(holder.itemView)
            mViewBinding.data = data

            mViewBinding.btnBuy.setOnClickListener {
                showSkillPayDialog(this@ChatActivity, data.id)
                {
                }
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_chat_tag
        }

    }
}
