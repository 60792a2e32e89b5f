/*
 * Wraps one SharedPreferences file, base_prefs, opened by init, which must run before any other
 * call or the lateinit field throws. Writes use apply, so they return before reaching disk.
 */
package com.tb.base.utils

import android.content.Context
import android.content.SharedPreferences

object SharePrefsUtils {
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("base_prefs", Context.MODE_PRIVATE)
    }

    fun getInstance() = this

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
    /**
     * A stored null falls back to def, so the result is never null.
     */
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
    fun getLong(key: String, def: Long) = sp.getLong(key, def)
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun getInt(key: String, def: Int) = sp.getInt(key, def)
    fun remove(key: String) = sp.edit().remove(key).apply()
}
