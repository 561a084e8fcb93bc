/*
 * A chat fragment whose initView is empty, so it adds no setup of its own.
 */
package com.tellerel.playwith.view.main.child.chat.chatpage

import com.tellerel.playwith.base.BaseFragment
import com.tellerel.playwith.databinding.FragmentChatBinding

class ChatFragment : BaseFragment<FragmentChatBinding>() {
    override fun FragmentChatBinding.initView() {
    }
}
