/*
 * Declares the bindings for the launch, chat, chat-tag item, settings, safety and about screens.
 * Each abstract class finds its views by id when it is built and carries, as its companion, the
 * Binder that inflates its layout. The Impl subclasses add any behavior. The about screen's
 * binding is a plain ViewBinding that its companion builds directly.
 */
package com.tellerel.playwith.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.viewbinding.ViewBinding
import com.tellerel.playwith.R
import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.view.main.child.chat.chatpage.customMessages.viewholders.orderMessageDrawer
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout

abstract class ActivityLaunchBinding(c: DataBindingComponent?, r: View) : BaseBinding(c, r) {
    val tvTitle: TextView = v(R.id.tvTitle)
    val ivBg: ImageView = v(R.id.ivBg)
    /**
     * binderOf finds this companion through the public Companion field, so
     * BaseActivity<ActivityLaunchBinding> inflates R.layout.activity_launch through it.
     */
    companion object : Binder<ActivityLaunchBinding>(R.layout.activity_launch)
}
class ActivityLaunchBindingImpl(c: DataBindingComponent?, r: View) : ActivityLaunchBinding(c, r)

abstract class ActivityChatBinding(c: DataBindingComponent?, r: View) : BaseBinding(c, r) {
    val chatLayout: ChatLayout = v(R.id.chatLayout)
    companion object : Binder<ActivityChatBinding>(R.layout.activity_chat)
}
class ActivityChatBindingImpl(c: DataBindingComponent?, r: View) : ActivityChatBinding(c, r) {
    /**
     * Runs during construction, after ActivityChatBinding has already set chatLayout. Each chat
     * binding therefore draws custom messages with orderMessageDrawer before any activity code
     * touches the layout.
     */
    init { chatLayout.messageLayout.setOnCustomMessageDrawListener(orderMessageDrawer) }
}

abstract class ItemChatTagBinding(c: DataBindingComponent?, r: View) : DataBinding<SkillInfo>(c, r) {
    val tvName: TextView = v(R.id.tvName)
    val btnBuy: TextView = v(R.id.btnBuy)
    companion object : Binder<ItemChatTagBinding>(R.layout.item_chat_tag)
}
class ItemChatTagBindingImpl(c: DataBindingComponent?, r: View) : ItemChatTagBinding(c, r) {
    /**
     * Example: name "Game", price "20" and unit "h" show "Game  20元/h". An empty price or unit
     * still leaves the separators in place.
     */
    override fun SkillInfo.bind() { tvName.text = "$name  ${price}元/$unit" }
}

abstract class ActivitySettingBinding(c: DataBindingComponent?, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val tvSafety: TextView = v(R.id.tvSafety)
    val tvUpdate: TextView = v(R.id.tvUpdate)
    val tvAbout: TextView = v(R.id.tvAbout)
    val btLogout: TextView = v(R.id.btLogout)
    companion object : Binder<ActivitySettingBinding>(R.layout.activity_setting)
}
class ActivitySettingBindingImpl(c: DataBindingComponent?, r: View) : ActivitySettingBinding(c, r)

abstract class ActivitySafetySettingBinding(c: DataBindingComponent?, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val tvPhone: TextView = v(R.id.tvPhone)
    companion object : Binder<ActivitySafetySettingBinding>(R.layout.activity_safety_setting)
}
class ActivitySafetySettingBindingImpl(c: DataBindingComponent?, r: View) : ActivitySafetySettingBinding(c, r)

class ActivityAboutUsBinding(private val rootView: View) : ViewBinding {
    val titleView: View = rootView.findViewById(R.id.titleView)
    val tvContact: TextView = rootView.findViewById(R.id.tvContact)
    override fun getRoot() = rootView
    /**
     * Overrides bind to wrap the view directly rather than going through DataBindingUtil. Because
     * of this the binding is no ViewDataBinding, and BaseActivity sets no lifecycle owner on it.
     */
    companion object : Binder<ActivityAboutUsBinding>(R.layout.activity_about_us) {
        override fun bind(view: View) = ActivityAboutUsBinding(view)
    }
}
