/*
 * Wraps the app's private preferences file, named after the package, in typed getters and putters,
 * and holds the shared instance in the companion. getInstance() and prefs() throw
 * IllegalStateException while instance is null, so it must be assigned before any caller reads it.
 */
package com.example.phonebostercharging.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preference store. App.onCreate creates the process-wide [instance]; callers read it
 * (and fail with "is not initialized" while it is null) and read or write keys through it.
 */
class SharePreferenceUtil(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * The same SharedPreferences object as preferences under a second name, exposed as a Java
     * field.
     */
    @JvmField
    val sharedPreferences: SharedPreferences = preferences

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /**
     * Each put opens its own editor and applies it, so each call writes one key; apply() updates
     * memory at once and the disk asynchronously.
     */
    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    companion object {
        @JvmField
        var instance: SharePreferenceUtil? = null

        fun getInstance(): SharePreferenceUtil = instance ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
        )

        fun prefs(): SharePreferenceUtil = getInstance()
    }
}
