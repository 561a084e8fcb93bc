/*
 * Settings screen that opens the safety, about and update screens and handles logout. Logout
 * blanks the token and the two live user values in DataConsts, asks the shared TRTCVoiceRoom to
 * log out, and closes the screen right away.
 */
package com.tellerel.playwith.view.setting

import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.ActivitySettingBinding
import com.tellerel.playwith.utils.UpdateApp
import com.tellerel.playwith.view.chatroom.room.callback.TRTCVoiceRoomCallback
import com.tellerel.playwith.view.chatroom.room.other.TRTCVoiceRoom
import com.tellerel.playwith.view.setting.aboutus.AboutUsActivity
import com.tellerel.playwith.view.setting.safety.SafetySettingActivity
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init

class SettingActivity : BaseActivity<ActivitySettingBinding>() {


    override fun ActivitySettingBinding.initView() {
        titleView.init("设置中心").finish(this@SettingActivity)

        tvSafety.setOnClickListener {
            SafetySettingActivity.start(this@SettingActivity)
        }

        tvUpdate.setOnClickListener {
            UpdateApp().update(this@SettingActivity)
        }

        tvAbout.setOnClickListener {
            AboutUsActivity.start(this@SettingActivity)
        }

        // The session values are cleared before the room logout is sent, and finish runs without
        // waiting for its callback, so the screen closes whether the logout succeeds or fails.
        btLogout.setOnClickListener {
            DataConsts.token = ""
            DataConsts.liveUserId = ""
            DataConsts.liveUserSign = ""
            TRTCVoiceRoom.sharedInstance(this@SettingActivity).logout(object : TRTCVoiceRoomCallback.ActionCallback {
                override fun onCallback(code: Int, msg: String) {
                    // Logout result is ignored
                }

            })
            finish()
        }
    }

    companion object {
        private const val TAG = "SettingActivity"


    }
}
