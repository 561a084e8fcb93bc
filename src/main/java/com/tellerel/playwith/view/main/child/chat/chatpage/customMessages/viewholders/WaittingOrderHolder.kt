/*
 * Shows a pending-order chat message by decoding its custom element bytes as UTF-8 JSON into a
 * ResultData holding a WaitingOrderBean. Messages the current live user sent show only a waiting
 * status; other messages show two buttons that each send a jieDan request for the order.
 */
package com.tellerel.playwith.view.main.child.chat.chatpage.customMessages.viewholders

import com.tellerel.playwith.base.ResultData
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.http.requests.OrderRequest
import com.tellerel.playwith.utils.gone
import com.tellerel.playwith.utils.json
import com.tellerel.playwith.utils.loadImage
import com.tellerel.playwith.utils.visible
import com.tellerel.playwith.view.main.child.chat.chatpage.customMessages.beans.WaitingOrderBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import kotlinx.serialization.decodeFromString

// 待接订单
fun WaittingOrderHolder.bind(msg: MessageInfo, position: Int) {
    // A JSON decode failure throws here, while a null data payload skips the whole block and
    // leaves every view unchanged.
    json.decodeFromString<ResultData<WaitingOrderBean>>(msg.timMessage.customElem.data.toString(Charsets.UTF_8)).data?.run {
        tvTitle.text = title
        tvName.text = "$name   x$num"
        ivIcon.loadImage(icon)
        tvMoney.text = "实付: ${money}元"

        //是自己判断是否是自己发的
        if (msg.fromUser == DataConsts.liveUserId) {
            tvStatus.visible()
            tvExduct.gone()
            tvJieDan.gone()
            tvStatus.text = "等待接单"
        } else {
            tvStatus.gone()
            tvExduct.visible()
            tvJieDan.visible()

            // The order id and 0 go to jieDan, and the empty callback ignores the result; a null
            // oid throws only when the button is clicked.
            tvExduct.setOnClickListener {
                OrderRequest.jieDan(oid!!, 0) {}
            }

            // Same request as the other button but with 1 as the second argument.
            tvJieDan.setOnClickListener {
                OrderRequest.jieDan(oid!!, 1) {}
            }
        }
    }
}
