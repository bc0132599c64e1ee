package app.captcha

import android.content.Context

import cache.CacheFiles

/**
 * Start-up of the captcha (stands in for the DingXiang captcha SDK's set-up, which loads native
 * code that can't be had here): keeps the application context and makes the cache folder.
 */
object CaptchaInitializer {

    var appContext: Context? = null
        private set

    fun initialize(context: Context) {
        appContext = context.applicationContext
        CacheFiles.captchaDir()
    }

    val isInitialized: Boolean
        get() = appContext != null
}
