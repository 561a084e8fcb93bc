// Stand-in for the chat kit's chat layout: title bar, a banner slot (hidden until the app fills it),
// the message list and a text input that sends into the conversation.
package com.tencent.qcloud.tim.uikit.modules.chat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.zhpan.bannerview.BannerViewPager

class ChatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleBar = TitleBarLayout(context)
    val bannerViewPager: View = BannerViewPager<Any>(context, null)
    val messageLayout = MessageLayout(context)
    val inputLayout = LinearLayout(context)
    private val input = EditText(context)

    init {
        orientation = VERTICAL
        inputLayout.addView(input, LayoutParams(0, -2, 1f))
        // Sending stores the text through MessageLayout.send into the backend table, where the
        // real chat kit sends a V2TIM message through the IM SDK.
        inputLayout.addView(Button(context).apply { text = "发送"; setOnClickListener { messageLayout.send(input.text.toString()); input.setText("") } })
        addView(titleBar)
        addView(bannerViewPager, -1, 200)
        addView(ScrollView(context).apply { addView(messageLayout) }, LayoutParams(-1, 0, 1f))
        addView(inputLayout)
        initDefault()
    }

    fun initDefault() {
        bannerViewPager.visibility = GONE
        inputLayout.visibility = VISIBLE
    }

    fun setChatInfo(info: ChatInfo) {
        titleBar.setTitle(info.chatName, TitleBarLayout.POSITION.MIDDLE)
        messageLayout.show(info.id)
    }
}
