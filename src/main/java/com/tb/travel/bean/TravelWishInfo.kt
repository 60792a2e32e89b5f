/*
 * Parcelable data class whose fields cannot be reassigned, though the steps list can still be
 * changed in place.
 */
package com.tb.travel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelWishInfo(
    val id: Int,
    val userId: Long,
    val selbgpic: String,
    val address: String,
    val time: String,
    val steps: MutableList<TravelStep>
) : Parcelable
