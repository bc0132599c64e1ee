package app.startup

import android.app.Application
import android.os.SystemClock
import app.data.ModelDatabase

/**
 * The first step of Application.onCreate: notes when the process started and makes sure the local
 * database is open before any screen or cache asks for it.
 */
object AppStartup {

    var application: Application? = null
        private set

    /** elapsedRealtime at start, for timing the way to the first screen. */
    var startTime: Long = 0L
        private set

    fun init(application: Application) {
        this.application = application
        startTime = SystemClock.elapsedRealtime()
        ModelDatabase.init(application)
    }
}
