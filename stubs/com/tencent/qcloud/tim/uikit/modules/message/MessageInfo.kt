// Stand-in for the chat kit's MessageInfo: one message as the chat list shows it.
package com.tencent.qcloud.tim.uikit.modules.message

import com.tencent.imsdk.v2.V2TIMMessage

class MessageInfo(val fromUser: String, val timMessage: V2TIMMessage, val isSelf: Boolean)
