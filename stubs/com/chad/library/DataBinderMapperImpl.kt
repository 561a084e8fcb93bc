// Stand-in for the data-binding mapper of com.chad.library (absent from the served AARs): it owns no layout.
package com.chad.library

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
