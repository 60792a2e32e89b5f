/*
 * Parcelable trip step; only travelimgpath can be reassigned, and travelmode, traveldes and
 * travelimgpath may be null.
 */
package com.tb.travel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelStep(
    val step: String,
    val time: String,
    val travelmode: String?,
    val traveldes: String?,
    var travelimgpath: String?
) : Parcelable
