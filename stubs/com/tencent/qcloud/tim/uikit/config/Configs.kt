// Stand-in for the chat kit's config classes: plain holders.
package com.tencent.qcloud.tim.uikit.config

class CustomFaceConfig
class GeneralConfig
