// Stand-in for the data-binding mapper of com.tencent.qcloud.tim.uikit (absent from the served AARs): it owns no layout.
package com.tencent.qcloud.tim.uikit

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
