/*
 * Inflates an order card for a custom chat message, binds it through WaittingOrderHolder and
 * attaches it to the message's content area.
 */
package com.tellerel.playwith.view.main.child.chat.chatpage.customMessages.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.playwith.R
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import info.dornezo.appshare.MainApplication

/**
 * Looks up the card's title, name, icon, money, status and order-taking views once, for binding.
 */
class WaittingOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvName: TextView = itemView.findViewById(R.id.tvName)
    val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
    val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
    val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    val tvExduct: TextView = itemView.findViewById(R.id.tvExduct)
    val tvJieDan: TextView = itemView.findViewById(R.id.tvJieDan)

}

// Draws the chat's custom messages as order cards; other custom messages are left out.
val orderMessageDrawer = IOnCustomMessageDrawListener { parent, info, position ->
    val view = LayoutInflater.from(MainApplication.instance).inflate(R.layout.message_waiting_order, null)
    // Any exception thrown while binding is caught, and the view is then not added, so a failed
    // message shows no card instead of crashing the chat.
    runCatching { WaittingOrderHolder(view).bind(info, position) }.onSuccess { parent.addMessageContentView(view) }
}
