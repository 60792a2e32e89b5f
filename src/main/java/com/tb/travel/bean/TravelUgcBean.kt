/*
 * Entry pointing to a story through travelStoreId; userId is Long here, while other beans use Int.
 */
package com.tb.travel.bean

data class TravelUgcBean(
    val id: Int,
    val travelStoreComment: String,
    val travelStoreId: Int,
    val userId: Long,
    val userName: String
)
