/*
 * Shows short toasts with the application context saved by init; null or empty messages are
 * skipped.
 */
package com.tb.base.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
