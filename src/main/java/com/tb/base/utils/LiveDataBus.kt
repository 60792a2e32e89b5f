/*
 * Hands out one MutableLiveData per key, made on first request and shared afterwards.
 */
package com.tb.base.utils

import androidx.lifecycle.MutableLiveData

object LiveDataBus {
    private val bus = HashMap<String, MutableLiveData<Any>>()

    fun get() = this

    fun with(key: String) = bus.getOrPut(key) { MutableLiveData() }
}
