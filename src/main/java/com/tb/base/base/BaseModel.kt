/*
 * netCall runs a request and returns its data, throwing an Exception with msg unless code equals
 * SUCCESS, 200.
 */
package com.tb.base.base

interface IResult<T> {
    val code: Int
    val msg: String?
    val data: T?
}

open class BaseModel {
    suspend fun <T> netCall(call: suspend () -> IResult<T>): T? {
        val result = call()
        if (result.code != SUCCESS) throw Exception(result.msg)
        return result.data
    }

    companion object {
        const val SUCCESS = 200
    }
}
