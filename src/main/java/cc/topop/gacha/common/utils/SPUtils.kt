/*
 * Both prefs overloads choose the file, and every getter and setter is a one-line call through one
 * of them. Their null-safe calls turn a missing context or application into the default or a
 * no-op. Writes use apply, so the new value is seen by reads at once and reaches disk in the
 * background.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.content.SharedPreferences
import cc.topop.gacha.GachaApplication

/**
 * Key-value settings kept in SharedPreferences: the app's default file when given a context, or
 * the named file (opened with the application context) when given a file name. Without a context
 * a read answers its default and a write does nothing.
 */
class SPUtils private constructor() {

    /**
     * Always the file SP_FILE_NAME, opened through whatever context the caller passes.
     */
    private fun prefs(context: Context?): SharedPreferences? =
        context?.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * A null file name falls back to SP_FILE_NAME, the same file the context overloads use; with
     * no application instance yet, this is null and the caller gets its default.
     */
    private fun prefs(fileName: String?): SharedPreferences? =
        GachaApplication.getApplication()?.getSharedPreferences(fileName ?: SP_FILE_NAME, Context.MODE_PRIVATE)

    fun putString(context: Context?, key: String, value: String?) {
        prefs(context)?.edit()?.putString(key, value)?.apply()
    }

    /**
     * The trailing ?: defValue covers both a missing context and a null answer from getString.
     */
    fun getString(context: Context?, key: String, defValue: String): String =
        prefs(context)?.getString(key, defValue) ?: defValue

    fun putBoolean(context: Context?, key: String, value: Boolean) {
        prefs(context)?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getBoolean(context: Context?, key: String, defValue: Boolean): Boolean =
        prefs(context)?.getBoolean(key, defValue) ?: defValue

    fun putBoolean(fileName: String?, key: String, value: Boolean) {
        prefs(fileName)?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getBoolean(fileName: String?, key: String, defValue: Boolean): Boolean =
        prefs(fileName)?.getBoolean(key, defValue) ?: defValue

    fun putLong(context: Context?, key: String, value: Long) {
        prefs(context)?.edit()?.putLong(key, value)?.apply()
    }

    fun getLong(context: Context?, key: String, defValue: Long): Long =
        prefs(context)?.getLong(key, defValue) ?: defValue

    fun putInt(context: Context?, key: String, value: Int) {
        prefs(context)?.edit()?.putInt(key, value)?.apply()
    }

    fun getInt(context: Context?, key: String, defValue: Int): Int =
        prefs(context)?.getInt(key, defValue) ?: defValue

    companion object {
        const val SP_FILE_NAME = "gacha_sp"

        /**
         * Made on first use; getInstance and the Java getter instanceField both return this one
         * object.
         */
        @get:JvmName("instanceField")
        val instance: SPUtils by lazy { SPUtils() }

        @JvmStatic
        fun getInstance(): SPUtils = instance
    }
}
