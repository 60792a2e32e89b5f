/*
 * Immutable value of an int id and a name, compared and hashed on both fields.
 */
package com.tb.travel.bean

data class HomeTabBean(
    val id: Int,
    val name: String
)
