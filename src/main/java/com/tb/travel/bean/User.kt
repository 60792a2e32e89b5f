/*
 * Data class of user fields; only headPic and name can be reassigned after construction.
 */
package com.tb.travel.bean

data class User(
    val createtime: String,
    val email: String,
    val headBgPic: String,
    var headPic: String,
    val id: Long,
    var name: String,
    val pwd: String,
    val sign: String,
    val userLevel: String
)
