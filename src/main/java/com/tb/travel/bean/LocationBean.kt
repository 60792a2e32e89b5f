package com.tb.travel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * type 0 is the fixed "不使用定位" row, type 1 a searched place.
 */
@Parcelize
data class LocationBean(
    val type: Int,
    val title: String,
    val city: String,
    val address: String
) : Parcelable
