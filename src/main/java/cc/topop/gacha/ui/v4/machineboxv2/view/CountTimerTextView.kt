/*
 * Shows a payment countdown as a seconds label that ticks once per second and hides itself when it
 * ends. startCountdown resets state and then builds a CountDownTimer. startWithTipTime derives the
 * duration and tip point from absolute times before calling it. Each tick updates the text. Once
 * the remaining time reaches the tip point, a toast is shown once and an endlessly repeating
 * background color animation starts. timer, colorAnimator and tipShown are shared by reset, start
 * and release. release stops the timer and animation and detaches the toast view if it is
 * attached.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import android.graphics.Color
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

/**
 * 描述: 拆盒支付时间倒计时
 *
 */
class CountTimerTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {
    private var timer: CountDownTimer? = null
    /**
     * Full duration of the current countdown; it also feeds the default tip point.
     */
    private var totalMillis: Long = 0L
    private var listener: CountTimerTextViewListener? = null
    private var useListener = false
    /**
     * Remaining time at which the tip appears; null means the default. Only startWithTipTime sets
     * it, and it stays set for later startCountdown calls.
     */
    private var tipMillis: Long? = null
    // 未设置提示时间时取总时长的一半
    private fun getTipMilliFuture():Long{
        return tipMillis ?: totalMillis / 2
    }
    /**
     * Makes sure the toast and color animator are created once per countdown; resetCountdown
     * clears it.
     */
    private var tipShown = false
    /**
     * View returned by ToastUtils, kept so release can remove it from the window.
     */
    private var toastView: View? = null
    /**
     * Set true on start and false on finish; setTimer can overwrite it from outside.
     */
    private var timerActive = false
    private var colorAnimator: ValueAnimator? = null

    /**
     * The toast view is removed only while it still has a parent, because WindowManager.removeView
     * throws for a view that is not attached.
     */
    fun release(windowManager: WindowManager){
        timer?.cancel()
        colorAnimator?.cancel()
        if (toastView!=null && toastView?.parent!=null)
            windowManager.removeView(toastView)
    }
    fun isTimerRunning(): Boolean {
        return timerActive
    }

    /**
     * Cancels any running timer and animation before they are replaced, so two timers never drive
     * the same label. The text shows whole seconds, e.g. 60000 ms gives 60s. Visibility and
     * timerActive are not changed here.
     */
    fun resetCountdown(time: Long) {
        timer?.cancel()
        colorAnimator?.cancel()
        tipShown = false
        totalMillis = time
        text = "剩余时间 ${totalMillis / 1000}s"
    }

    /**
     * Starts a fresh countdown that ticks every 1000 ms. message and activity feed the tip toast;
     * without an activity, only the color animation runs at the tip point.
     */
    fun startCountdown(time: Long,message:String="规定时间内完成支付，即可拆盒", activity: Activity? = null) {
        resetCountdown(time)
        timerActive = true
        visible()
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (useListener) {
                    listener?.onCountDownTick(millisUntilFinished)
                } else {
                    val sec = millisUntilFinished / 1000

                    TLog.d("CountTimerTextView", "onTick: $millisUntilFinished , totalMillis = $totalMillis ,tipTime = ${getTipMilliFuture()} ,isTimer = $timerActive")
                    // Both sides use integer division. With 60000 ms total and no tipMillis, the
                    // tip point is 30000 ms, so the tick at 30500 ms (sec 30 ≤ 30) triggers the
                    // tip.
                    if (sec <= (getTipMilliFuture() / 1000)) {
                        if (!tipShown) {
                            if (activity!=null)
                                toastView = ToastUtils.showCustomCenterToast(activity, message,5000)
                            val pinkStart = Color.parseColor("#FF5A5A")
                            val pinkMiddle = Color.parseColor("#47FF5A5A")
                            val pinkEnd = Color.parseColor("#FF5A5A")
                            // Cycles through three colors over 1000 ms and repeats until
                            // resetCountdown or release cancels it; each frame builds a new
                            // rounded drawable as the background.
                            colorAnimator =
                                ValueAnimator.ofArgb(pinkStart, pinkMiddle, pinkEnd).apply {
                                duration = 1000L
                                repeatCount = ValueAnimator.INFINITE
                                addUpdateListener {
                                    val color = it.animatedValue
                                    if (color is Int)
                                        background = SimpleDrawable().setSolid(color)
                                            .setCornerRadius(resources.getDimension(R.dimen.dp_12))
                                            .build()
                                }
                                start()
                            }
                            tipShown = true
                        }
                    } else {
                        // Before the tip point, the standard timer background is reapplied on
                        // every tick.
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.gacha_shape_machine_box_v2_timer_bg
                        )
                    }
                    text = "剩余时间 ${millisUntilFinished / 1000}s"
                }
            }

            // Marks the timer inactive, notifies the listener and hides the view.
            override fun onFinish() {
                timerActive = false
                listener?.onCountDownFinish()
                gone()
            }
        }
        timer?.start()
    }

    fun setListener(listener: CountTimerTextViewListener?) {
        this.listener = listener
    }

    /**
     * Overrides the flag reported by isTimerRunning without touching the timer itself.
     */
    fun setTimer(isTimer: Boolean) {
        timerActive = isTimer
    }

    /**
     * Converts the absolute end time into a remaining duration, clamped to 0 once endTime has
     * passed. The tip point is half the gap between tipTime and endTime. For example, endTime =
     * now+60000 and tipTime = endTime−40000 give tipMillis 20000, so the tip shows with 20 s left.
     */
    fun startWithTipTime(endTime: Long, tipTime: Long,message:String="规定时间内完成支付，即可拆盒", activity: Activity? = null) {
        val duration = (endTime - System.currentTimeMillis()).coerceAtLeast(0L)
        tipMillis = (endTime - tipTime).coerceAtLeast(0L) / 2

        startCountdown(duration, message,activity)
    }


}
