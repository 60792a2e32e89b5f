/*
 * Story record linked by travelWishId, embedding its author's User and two lists, fabulous and
 * comment, that share the TravelUgcBean type.
 */
package com.tb.travel.bean

data class TravelStory(
    val address: String,
    val content: String,
    val createTime: String,
    val id: Int,
    val images: String,
    val travelWishId: Int,
    val userId: Int,
    val userInfo: User,
    val fabulous: List<TravelUgcBean>,
    val comment: List<TravelUgcBean>
)
