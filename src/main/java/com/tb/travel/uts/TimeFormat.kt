/*
 * Returns the text before a timestamp's first space.
 */
package com.tb.travel.uts

object TimeFormat {
    @JvmStatic
    fun getYmd(time:String):String{
        return time.split(" ").get(0)
    }
}
