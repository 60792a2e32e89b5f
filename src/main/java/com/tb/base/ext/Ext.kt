/*
 * Shortcuts for Kotlin and Java callers over ToastUtils, an email check and a plain-text
 * RequestBody; the JvmName annotations give Java the names toast and checkEmail.
 */
package com.tb.base.ext

import android.app.Activity
import android.util.Patterns
import com.tb.base.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reading this property shows the toast; it has no value.
 */
val String?.showToast: Unit
    get() = ToastUtils.showToast(this)

fun Activity.getShowToast(msg: String?) = ToastUtils.showToast(msg)

@JvmName("toast")
fun String?.getShowToast() = ToastUtils.showToast(this)

fun String?.isEmail() = this != null && Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("checkEmail")
fun isEmail(s: String?) = s.isEmail()

fun isEmpty(s: String?) = s.isNullOrEmpty()

val String.createRequestBody: RequestBody
    get() = toRequestBody("text/plain".toMediaTypeOrNull())
