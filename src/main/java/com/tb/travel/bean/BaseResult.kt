/*
 * Carries a status code, a nullable message and nullable data of type T, which is what IResult
 * asks for.
 */
package com.tb.travel.bean

import com.tb.base.base.IResult

data class BaseResult<T>(
    override val code: Int,
    override val msg: String?,
    override val data: T?
) : IResult<T>
