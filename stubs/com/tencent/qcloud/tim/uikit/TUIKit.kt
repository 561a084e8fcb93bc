// Stand-in for the Tencent chat kit (TUIKit): keeps the app id and configs.
package com.tencent.qcloud.tim.uikit

import android.content.Context
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig

class TUIKitConfigs {
    var sdkConfig: V2TIMSDKConfig? = null
    var customFaceConfig: CustomFaceConfig? = null
    var generalConfig: GeneralConfig? = null
}

object TUIKit {
    var sdkAppId = 0
        private set
    private var configs = TUIKitConfigs()

    /**
     * Only stores both here; real TUIKit.init also initializes the IM SDK.
     */
    @JvmStatic fun init(context: Context, sdkAppId: Int, configs: TUIKitConfigs) {
        this.sdkAppId = sdkAppId
        this.configs = configs
    }

    @JvmStatic fun getConfigs() = configs
}
