package app.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import cc.topop.gacha.ui.v4.minev4.MineInfoActivityV4
import java.lang.ref.WeakReference

/**
 * Runs the birthday picker's check once the wheels have settled: the profile screen posts a delayed message on
 * every wheel change and removes the queued ones when the choice is confirmed.
 * Holds the screen weakly, so a message left in the queue does not keep a closed screen alive.
 */
class BirthdayCheckHandler(activity: MineInfoActivityV4) : Handler(Looper.getMainLooper()) {
    private val activityRef = WeakReference(activity)

    override fun handleMessage(msg: Message) {
        activityRef.get()?.validateBirthdayPicker()
    }
}
