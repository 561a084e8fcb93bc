// Stand-in for the chat kit's message list: the IM-logged-in user's messages with one peer, kept in the
// backend stand-in's im_messages (the IM server here) and re-read every second.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import backend.Backend
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class MessageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface OnItemLongClickListener {
        fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?)
        fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?)
    }

    /**
     * The layout stands as its own adapter here, unlike the real MessageLayout, which is a
     * RecyclerView with a separate message list adapter.
     */
    val adapter get() = this
    private var listener: OnItemLongClickListener? = null
    private var customDraw: IOnCustomMessageDrawListener? = null
    private var peer = ""
    private val poll = Runnable { refresh() }

    init { orientation = VERTICAL }

    fun setOnItemClickListener(l: OnItemLongClickListener) { listener = l }
    fun setOnCustomMessageDrawListener(l: IOnCustomMessageDrawListener?) { customDraw = l }
    fun show(peer: String) { this.peer = peer; refresh() }

    fun send(text: String) {
        val me = V2TIMManager.getInstance().loginUser ?: return
        if (text.isNotBlank()) synchronized(Backend) { Backend.table("im_messages") += mutableMapOf("from" to me, "to" to peer, "text" to text) }
        refresh()
    }

    /** Re-reads the conversation; rows are rebuilt when their count changed. */
    fun refresh() {
        // New messages show through this one-second poll of the backend table, where the real kit
        // shows messages as the IM SDK delivers them.
        removeCallbacks(poll)
        postDelayed(poll, 1000)
        val me = V2TIMManager.getInstance().loginUser ?: return
        synchronized(Backend) {
            val rows = Backend.table("im_messages").filter { setOf(it["from"], it["to"]) == setOf(me, peer) }
            if (rows.size != childCount) removeAllViews().also { rows.forEachIndexed { i, row -> addRow(i, row, me) } }
        }
    }

    private fun addRow(i: Int, row: Map<String, Any?>, me: String) {
        val from = row["from"].toString()
        val text = row["text"] as? String
        val info = MessageInfo(from, V2TIMMessage(V2TIMCustomElem(row["data"].toString().toByteArray())), from == me)
        val content = object : FrameLayout(context), ICustomMessageViewGroup { override fun addMessageContentView(view: View) = addView(view) }
        content.setPadding(20, 0, 20, 0)
        content.setOnLongClickListener { listener?.onMessageLongClick(it, i, info); true }
        customDraw?.takeIf { text == null }?.onDraw(content, info, i) ?: content.addView(TextView(context).apply { this.text = text })
        val avatar = TextView(context).apply {
            this.text = (Backend.user(from)?.get("pet_name") ?: from).toString().take(1)
            setOnClickListener { listener?.onUserIconClick(it, i, info) }
        }
        addView(LinearLayout(context).apply {
            gravity = if (info.isSelf) Gravity.END else Gravity.START
            setPadding(20, 10, 20, 10)
            listOf(avatar, content).let { if (info.isSelf) it.reversed() else it }.forEach(::addView)
        })
    }
}
