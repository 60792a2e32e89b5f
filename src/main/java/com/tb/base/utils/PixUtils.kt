/*
 * Returns the screen height in pixels from the system Resources.
 */
package com.tb.base.utils

import android.content.res.Resources

object PixUtils {
    fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels
}
