/*
 * Immutable travel item record; @Parcelize generates the Parcelable code, so instances can be
 * placed in an Intent or Bundle.
 */
package com.tb.travel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelInfoBean(
    val category: String,
    val details: String,
    val fen: String,
    val id: Int,
    val name: String,
    val price: String,
    val url: String
) : Parcelable
