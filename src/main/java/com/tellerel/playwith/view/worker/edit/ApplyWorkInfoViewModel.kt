/*
 * Holds an observable image count that starts at zero and is replaced by each setImgCount call.
 */
package com.tellerel.playwith.view.worker.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ApplyWorkInfoViewModel : ViewModel() {
    val imgCount = MutableLiveData<Int>()

    init {
        imgCount.value = 0
    }

    fun setImgCount(count: Int) {
        imgCount.value = count
    }
}
