/*
 * launchGo runs a block in viewModelScope, so it is cancelled when the ViewModel is cleared, and
 * turns any failure into a toast of its message.
 */
package com.tb.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tb.base.utils.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    fun launchGo(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // Cancellation ends quietly, without a toast.
                if (e !is CancellationException) ToastUtils.showToast(e.message)
            }
        }
    }
}

class NoViewModel : BaseViewModel()
