/*
 * Starts the launch activity and checks that it finishes itself and opens the main activity, then
 * that the live app id and key end up in DataConsts and the same app id in TUIKit.
 */
package com.tellerel.playwith

import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.view.launch.LaunchActivity
import com.tencent.qcloud.tim.uikit.TUIKit
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun splashStoresConfigAndOpensMain() {
        val splash = start(LaunchActivity::class.java)
        waitFor("the splash to close") { splash.isFinishing }
        assertEquals(".view.main.MainActivity", startedName(splash))
        assertEquals(1400000001, DataConsts.liveAppId)
        assertEquals("demo-live-key", DataConsts.liveKey)
        assertEquals(1400000001, TUIKit.sdkAppId)
    }
}
