/*
 * Converts epoch milliseconds to and from text in yyyy-MM-dd or yyyy-MM-dd HH:mm form, building a
 * new formatter on every call.
 */
package com.tb.base.view.datepicker

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatUtils {
    private fun format(withTime: Boolean) = SimpleDateFormat(if (withTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd", Locale.CHINA)

    /**
     * Text that does not match the pattern makes parse throw ParseException.
     */
    fun str2Long(s: String, withTime: Boolean): Long = format(withTime).parse(s)!!.time

    fun long2Str(timestamp: Long, withTime: Boolean): String = format(withTime).format(timestamp)
}
