/*
 * Opens a date picker, which also shows the time of day when withTime is set, limited to the span
 * from now to five years ahead. The chosen moment is formatted with the same withTime setting and
 * written into textView.
 */
package com.tb.travel.uts

import android.app.Activity
import android.widget.TextView
import com.tb.base.view.datepicker.CustomDatePicker
import com.tb.base.view.datepicker.DateFormatUtils
import java.util.Calendar

object TimePicker {
    fun initTimePicker(activity: Activity, withTime: Boolean, textView: TextView) {
        val now = System.currentTimeMillis()
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, 5) }.timeInMillis
        CustomDatePicker(activity, CustomDatePicker.Callback {
            textView.text = DateFormatUtils.long2Str(it, withTime)
        }, now, end).apply {
            setCanShowPreciseTime(withTime)
            setCanShowAnim(false)
            show(now)
        }
    }
}
