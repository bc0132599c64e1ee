package cc.topop.gacha.app.config

import cc.topop.gacha.data.http.ApiService

/**
 * Switches that let a test build behave unlike a release one. Each is on only while the app is a
 * test build talking to a test server (ApiService.isDebugEnabled()).
 */
object ConfigFlags {

    /** Keeps the check-in button clickable after today's check-in, so a test build can check in again. */
    val signInFlag = Flag { ApiService.isDebugEnabled() }

    class Flag(private val enabled: () -> Boolean) {
        fun isEnabled(): Boolean = enabled()
    }
}
