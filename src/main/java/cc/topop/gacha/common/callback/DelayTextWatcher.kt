/*
 * Debounces TextWatcher events. beforeTextChanged and onTextChanged only record their arguments in
 * a TextEntity, while afterTextChanged also stamps the time and schedules a new polling task on a
 * shared Timer after disabling all earlier tasks. Once a task sees that delayMilliSeconds have
 * passed since the last change, it posts to the main thread and replays the recorded arguments
 * through the three abstract Delayed methods. After it fires, the Timer is cancelled and then
 * recreated on the next edit.
 */
package cc.topop.gacha.common.callback

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import java.util.Timer
import java.util.TimerTask

abstract class DelayTextWatcher(private var delayMilliSeconds: Long) : TextWatcher {

    private val entity = TextEntity()
    private lateinit var countTimer: Timer
    /**
     * Tracks whether countTimer holds a live Timer. A cancelled java.util.Timer rejects new tasks,
     * so startNewCountTimerTask creates a fresh one whenever this is false.
     */
    private var countTimerRunning = false
    /**
     * Holds every scheduled task. stopPrevCountTimerTask disables all of them before the new one
     * is added, so only the newest task stays enabled.
     */
    private val timerTasks = ArrayList<CountTimerTask>()

    /**
     * Written on each afterTextChanged and read from the Timer thread by every task, so each edit
     * pushes the fire time back.
     */
    private var lastChangeMilliTime = 0L

    inner class CountTimerTask : TimerTask() {

        internal var enable = true

        /**
         * Runs on the Timer thread every 100 ms. For example, with a 500 ms delay and the last
         * edit at t=1000, the poll at t=1400 sees 400 and waits, while the poll at t=1500 sees 500
         * and fires, then cancels itself so it fires only once.
         */
        override fun run() {
            if (enable) {
                if (isTimeout()) {
                    executeEntity()
                    cancel()
                }
            } else {
                cancel()
            }
        }

        private fun executeEntity() {
            synchronized(entity) {
                runOnUiThread()
            }
        }

        private fun isTimeout(): Boolean {
            val currentMill = System.currentTimeMillis()
            return (currentMill - lastChangeMilliTime) >= delayMilliSeconds
        }

        private fun runOnUiThread() {
            // The delayed callbacks run on the main looper and read entity at the moment the post
            // runs, so they see the values of the latest edit.
            Handler(Looper.getMainLooper()).post {
                this.cancel()
                beforeTextChangedDelayed(entity.bs, entity.bstart, entity.bcount, entity.after)
                onTextChangedDelayed(entity.os, entity.ostart, entity.before, entity.ocount)
                afterTextChangedDelayed(entity.es)
                // No newer task is waiting, so the timer thread can stop until the next edit.
                if (enable) {
                    countTimer.cancel()
                    countTimerRunning = false
                }
            }
        }
    }

    /**
     * This is the only override that restarts the countdown, and it runs after the other two have
     * recorded their arguments for the same edit.
     */
    override fun afterTextChanged(s: Editable) {
        entity.afterTextChanged(s)
        lastChangeMilliTime = System.currentTimeMillis()
        startCountTimer()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        entity.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        entity.onTextChanged(s, start, before, count)
    }


    abstract fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int)

    abstract fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int)

    abstract fun afterTextChangedDelayed(s: Editable?)

    private fun startCountTimer() {
        // Disabling the old tasks before scheduling the new one leaves exactly one enabled task,
        // so the delayed callbacks fire once per quiet period instead of once per keystroke.
        stopPrevCountTimerTask()
        startNewCountTimerTask()
    }

    private fun startNewCountTimerTask() {
        val countTimerTask = CountTimerTask()
        timerTasks.add(countTimerTask)
        if (!countTimerRunning) {
            countTimer = Timer()
            countTimerRunning = true
        }
        // Uses no initial delay and a 100 ms period, so the callbacks fire between
        // delayMilliSeconds and roughly delayMilliSeconds plus 100 ms after the last edit.
        countTimer.schedule(countTimerTask, 0, 100)
    }


    private fun stopPrevCountTimerTask() {
        for (o in timerTasks) {
            o.enable = false
        }
        // Disabled tasks cancel themselves on their next run, and purge removes the cancelled ones
        // from the Timer's queue.
        if (countTimerRunning) countTimer.purge()
    }

    /**
     * The field prefixes b, o and e hold the last arguments of beforeTextChanged, onTextChanged
     * and afterTextChanged respectively.
     */
    inner class TextEntity {
        var bs: CharSequence? = null
        var bstart: Int = 0
        var bcount: Int = 0
        var after: Int = 0

        var os: CharSequence? = null
        var ocount: Int = 0
        var before: Int = 0
        var ostart: Int = 0

        var es: Editable? = null

        fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            this.bs = s
            this.bstart = start
            this.bcount = count
            this.after = after
        }

        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this.os = s
            this.ocount = count
            this.ostart = start
            this.before = before
        }

        fun afterTextChanged(s: Editable) {
            this.es = s
        }
    }

}
