package cc.topop.gacha.common.utils

import android.util.Log
import cc.topop.gacha.GachaApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * App log: every level goes to logcat; errors are also kept in a file under the app's files dir,
 * which the error-log test screen reads and clears.
 */
object TLog {

    private const val ERROR_LOG_FILE = "error_log.txt"

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        Log.v(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
        appendErrorLog(tag, msg)
    }

    /** The kept error log, or null when nothing was logged yet. */
    @JvmStatic
    fun readErrorLog(): String? {
        val file = errorLogFile() ?: return null
        synchronized(this) {
            return if (file.exists()) file.readText() else null
        }
    }

    @JvmStatic
    fun clearErrorLog() {
        val file = errorLogFile() ?: return
        synchronized(this) {
            file.delete()
        }
    }

    private fun errorLogFile(): File? {
        val dir = GachaApplication.getApplication()?.filesDir ?: return null
        return File(dir, ERROR_LOG_FILE)
    }

    private fun appendErrorLog(tag: String?, msg: String?) {
        val file = errorLogFile() ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
        try {
            synchronized(this) {
                file.appendText("$time $tag: $msg\n")
            }
        } catch (e: Exception) {
            Log.w("TLog", "error log not written: ${e.message}")
        }
    }
}
