/*
 * Holds one Gson-backed Retrofit; init must run before create, or reading the lateinit field
 * throws.
 */
package com.tb.base.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private lateinit var retrofit: Retrofit

    fun init(baseUrl: String) {
        retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
    }

    fun getInstance() = this

    fun <T> create(cls: Class<T>): T = retrofit.create(cls)
}
