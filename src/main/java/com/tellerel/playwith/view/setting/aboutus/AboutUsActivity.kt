/*
 * Shows a titled page whose contact text is filled from the about request.
 */
package com.tellerel.playwith.view.setting.aboutus

import android.content.Context
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.ActivityAboutUsBinding
import com.tellerel.playwith.http.requests.AppRequests
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init
import info.dornezo.appshare.utils.anko.startActivity

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun ActivityAboutUsBinding.initView() {
        titleView.init("关于我们").finish(this@AboutUsActivity)
        // qq, wechat and email come from the answer object as receiver, one per line.
        AppRequests.about { tvContact.text = "QQ: $qq\n微信: $wechat\n邮箱: $email" }
    }

    companion object {
        /**
         * Opens this screen from any context.
         */
        fun start(context: Context) = context.startActivity<AboutUsActivity>()
    }
}
