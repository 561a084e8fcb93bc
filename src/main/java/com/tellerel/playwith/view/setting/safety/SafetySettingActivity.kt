/*
 * Shows a titled page with the bound phone number from queryMobile.
 */
package com.tellerel.playwith.view.setting.safety

import android.content.Context
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.ActivitySafetySettingBinding
import com.tellerel.playwith.http.requests.UserRequest
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init
import info.dornezo.appshare.utils.anko.startActivity

class SafetySettingActivity : BaseActivity<ActivitySafetySettingBinding>() {
    override fun ActivitySafetySettingBinding.initView() {
        titleView.init("账号与安全").finish(this@SafetySettingActivity)
        // The number arrives as the receiver string; an empty one is shown as the not-bound text
        // through ifEmpty.
        UserRequest.queryMobile { tvPhone.text = "绑定手机: ${ifEmpty { "未绑定" }}" }
    }

    companion object {
        /**
         * Opens this screen from any context.
         */
        fun start(context: Context) = context.startActivity<SafetySettingActivity>()
    }
}
