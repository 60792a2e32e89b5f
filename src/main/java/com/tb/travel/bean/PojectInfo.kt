/*
 * Immutable record of a named content entry with its creator's user id and name.
 */
package com.tb.travel.bean

data class PojectInfo(
    val content: String,
    val createTime: String,
    val id: Int,
    val name: String,
    val userId: Int,
    val userName: Any
)
