/*
 * The first SP built with a context stores that context's application context in the companion.
 * Every instance, with or without a context, then opens the same private file through it. saveTo
 * and getFrom pick the typed call by the value's runtime type, keeping a Double as its String
 * form.
 */
package com.zalrodor.howistheweather.mclass

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences file. The no-argument form uses the application context of the
 * first SP made with a context, so one SP(context) must come first in the process.
 */
open class SP(ctx: Context?) {

    constructor() : this(null)

    companion object {
        private const val fileName = "howistheweather.sp"
        private var appContext: Context? = null
    }

    val sp: SharedPreferences

    init {
        // A later context replaces the shared one; a null applicationContext falls back to ctx
        // itself.
        if (ctx != null) appContext = ctx.applicationContext ?: ctx
        sp = appContext!!.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    internal fun <T> saveTo(key: String, value: T) {
        val editor = sp.edit()
        // A value of any other type writes nothing, though apply() still runs.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Double -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> getFrom(key: String, default: T): T {
        // Absent keys return the default without a typed read; a key holding another type makes
        // the typed getter throw ClassCastException.
        if (!sp.contains(key)) return default
        return when (default) {
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Long -> sp.getLong(key, default)
            is Double -> sp.getString(key, default.toString())?.toDoubleOrNull() ?: default
            else -> default
        } as T
    }
}
