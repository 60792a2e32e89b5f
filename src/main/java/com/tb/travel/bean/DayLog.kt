/*
 * Declares an empty class: it has no fields or methods, so its instances carry no data.
 */
package com.tb.travel.bean

class DayLog
