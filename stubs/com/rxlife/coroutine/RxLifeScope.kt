// Stand-in for RxLife-Coroutine (not served here): launches blocks on the main thread under a SupervisorJob.
package com.rxlife.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RxLifeScope {
    fun launch(block: suspend CoroutineScope.() -> Unit) = MainScope().launch(block = block)
}
