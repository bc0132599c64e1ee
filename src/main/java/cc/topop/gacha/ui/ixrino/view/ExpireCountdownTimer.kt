/*
 * Updates the dialog's keep label each second from the product's donate expiry rather than from
 * the timer's remaining millis, and marks the label expired when the countdown ends.
 */
package cc.topop.gacha.ui.ixrino.view

import android.os.CountDownTimer
import cc.topop.gacha.common.utils.TimeUtils

/**
 * @des    过期的倒计时
 */
class ExpireCountdownTimer(millisInFuture: Long, private val fragment: CabinetDialogFragment):
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {

        fragment.product?.let { bean ->
            val expire = bean.donate_expire
            // donate_expire is compared as seconds, so it is scaled by 1000 to match the
            // millisecond clock.
            fragment.binding.keep.text = if (expire * 1000 > System.currentTimeMillis()) "待领取 ${TimeUtils.getCountDownTime(expire)}" else "已过期"
        } ?: run {
            fragment.binding.keep.text = "暂无信息"
        }
    }

    override fun onFinish() {
        fragment.binding.keep.text = "已过期"
    }
}
