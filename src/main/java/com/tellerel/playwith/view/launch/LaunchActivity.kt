/*
 * Shows a launch screen, fetches remote app config, stores its live app id and key, initialises
 * the TUIKit chat SDK with that id and starts a user sign request. After the config callback it
 * also shows a background image and moves to MainActivity about a second later.
 */
package com.tellerel.playwith.view.launch

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.gushenge.atools.util.AView
import com.gushenge.atools.util.setMargins
import com.huantansheng.easyphotos.EasyPhotos
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.ActivityLaunchBinding
import com.tellerel.playwith.http.requests.AppRequests
import com.tellerel.playwith.http.requests.UserRequest
import com.tellerel.playwith.utils.dp
import com.tellerel.playwith.utils.loadBg
import com.tellerel.playwith.view.main.MainActivity
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import info.dornezo.appshare.utils.anko.startActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    companion object {
        private const val TAG = "LaunchActivity111"
    }

    override fun ActivityLaunchBinding.initView() {
        AView.setStatusBar(this@LaunchActivity, false)
        // The title's top margin is the navigation bar height plus 88 dp, so it moves with the
        // device's bar size.
        tvTitle.setMargins(0, BarUtils.getNavBarHeight() + 88.dp, 0, 0)

        EasyPhotos.preLoad(this@LaunchActivity)
        AppRequests.config {
            // These must be set before TUIKit.init below, which reads DataConsts.liveAppId.
            DataConsts.liveAppId = live_appid
            DataConsts.liveKey = live_key
            // lifecycleScope cancels this coroutine if the activity is destroyed during the delay,
            // so MainActivity is then never started.
            lifecycleScope.launch {

                ivBg.loadBg(login_bg)
                delay(1000)
                startActivity<MainActivity>()
                finish()
            }
            val configs = TUIKit.getConfigs()
            // A fresh SDK, face and general config replaces whatever TUIKit.getConfigs returned
            // before init.
            configs.sdkConfig = V2TIMSDKConfig()
            configs.customFaceConfig = CustomFaceConfig()
            configs.generalConfig = GeneralConfig()
            TUIKit.init(applicationContext, DataConsts.liveAppId, configs)

            UserRequest.usign(this@LaunchActivity)
        }


    }

}
