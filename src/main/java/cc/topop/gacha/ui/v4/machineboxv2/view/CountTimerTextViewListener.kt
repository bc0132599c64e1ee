/*
 * Countdown callbacks; implementers must provide only the finish callback.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

interface CountTimerTextViewListener {
    fun onCountDownTick(millisUntilFinished:Long) {}
    fun onCountDownFinish()
}
