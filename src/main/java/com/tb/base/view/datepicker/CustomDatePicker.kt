/*
 * Dialog that picks a date, and optionally a time, within a fixed range and reports it as
 * milliseconds through Callback. The constructor orders the two bounds, inflates the layout and
 * wires the buttons, and show(timestamp) clamps the first value into range before showing. Whether
 * the hour and minute count depends on the time picker's visibility, set by setCanShowPreciseTime.
 */
package com.tb.base.view.datepicker

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.TimePicker
import com.tb.base.R
import java.util.Calendar

/** Picks a date (and a time with setCanShowPreciseTime(true)) between min(t1, t2) and max(t1, t2). */
class CustomDatePicker(context: Context, private val callback: Callback, t1: Long, t2: Long) : Dialog(context) {
    fun interface Callback {
        fun onTimeSelected(timestamp: Long)
    }

    /**
     * Bounds may come in either order; the pickers and the result are clamped to them.
     */
    private val start = minOf(t1, t2)
    private val end = maxOf(t1, t2)
    private val datePicker: DatePicker
    private val timePicker: TimePicker

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.base_dialog_date_picker)
        datePicker = findViewById(R.id.base_date_picker)
        timePicker = findViewById(R.id.base_time_picker)
        timePicker.setIs24HourView(true)
        datePicker.minDate = start
        datePicker.maxDate = end
        findViewById<View>(R.id.base_tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.base_tv_ok).setOnClickListener {
            val c = Calendar.getInstance()
            // clear zeroes every field first, so seconds and milliseconds are 0, and without the
            // time picker the time is midnight.
            c.clear()
            c.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            if (timePicker.visibility == View.VISIBLE) {
                c.set(Calendar.HOUR_OF_DAY, timePicker.hour)
                c.set(Calendar.MINUTE, timePicker.minute)
            }
            // Clamped again because a time on the first or last day can fall outside the range;
            // 08:00 on a day whose start bound is 09:00 becomes 09:00.
            callback.onTimeSelected(c.timeInMillis.coerceIn(start, end))
            dismiss()
        }
    }

    fun setCanShowPreciseTime(canShow: Boolean) {
        timePicker.visibility = if (canShow) View.VISIBLE else View.GONE
    }

    // Android's pickers have no switch for looping.
    fun setScrollLoop(loop: Boolean) {}

    fun setCanShowAnim(canShow: Boolean) {
        if (!canShow) window?.setWindowAnimations(0)
    }

    fun show(timestamp: Long) {
        val c = Calendar.getInstance()
        c.timeInMillis = timestamp.coerceIn(start, end)
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        timePicker.hour = c.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = c.get(Calendar.MINUTE)
        show()
    }
}
