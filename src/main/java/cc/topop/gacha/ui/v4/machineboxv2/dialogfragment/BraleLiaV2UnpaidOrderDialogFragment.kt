/*
 * Shows an unpaid-order dialog that cannot be cancelled, with a countdown on the confirm button.
 * newInstance puts the expiry in epoch seconds, the name and the count into arguments and keeps
 * onExpired in a field. initView reads them, sets the texts, starts the timer and wires both
 * buttons to listeners given through setButtonClickListener. Each second the timer rewrites the
 * button text. When it ends, or if the order has already expired, the button is disabled, the
 * dialog is dismissed and onExpired is called. onDestroyView cancels the timer.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.os.Bundle
import android.os.CountDownTimer
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

/**
 * 未支付订单
 */
class BraleLiaV2UnpaidOrderDialogFragment : AlertDialogFragmentNew() {


    private var onExpired: (() -> Unit)? = null

    /**
     * Returns this for chaining; the click handlers read these fields only when tapped, so a
     * listener left null makes its button do nothing.
     */
    fun setButtonClickListener(
        confirmClickListener: ((BaseDialogFragment) -> Unit)? = null,
        cancelClickListener: ((BaseDialogFragment) -> Unit)? = null
    ): BraleLiaV2UnpaidOrderDialogFragment {
        this.confirmClickListener = confirmClickListener
        this.cancelClickListener = cancelClickListener
        return this
    }


    private var confirmClickListener: ((BaseDialogFragment) -> Unit)? = null
    private var cancelClickListener: ((BaseDialogFragment) -> Unit)? = null

    companion object {
        fun newInstance(
            exp: Long,
            name: String,
            cellCount: Int,
            onExpired: (() -> Unit)?
        ): BraleLiaV2UnpaidOrderDialogFragment =
            BraleLiaV2UnpaidOrderDialogFragment().apply {
                this.onExpired = onExpired
                arguments = Bundle().apply {
                    putLong("arg_expire_seconds", exp)
                    putString("arg_name", name)
                    putInt("arg_cell_count", cellCount)
                }
            }
    }

    /**
     * Counts down maxSeconds milliseconds, despite its name, ticking every 1000 ms against the
     * fragment it holds.
     */
    private class UnpaidOrderCountDownTimer(
        maxSeconds: Long,
        private val fragment: BraleLiaV2UnpaidOrderDialogFragment
    ) : CountDownTimer(maxSeconds, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds by integer division: 59500 ms left shows 59s.
            fragment.mTvConfirm?.text = "去支付 ${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // Disabling, dismissing and calling onExpired all happen only while mTvConfirm is
            // non-null.
            fragment.mTvConfirm?.let {
                it.text = "支付超时"
                it.isEnabled = false
                fragment.dismissAllowingStateLoss()
                fragment.onExpired?.invoke()
            }
        }

    }

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated from saved state, the dialog has lost its button listeners and onExpired, so
        // it closes; the next buy on the page offers the order again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView() {


        // Missing arguments fall back to 0, which startCountdown treats as already expired.
        val endTimeSeconds = arguments?.getLong("arg_expire_seconds") ?: 0L
        val name = arguments?.getString("arg_name") ?: ""
        val cellCount = arguments?.getInt("arg_cell_count") ?: 0
        setTitleTxt("您有一笔订单待支付")
        setCenterMsg("$name x $cellCount")
        setConfirmText("去支付")
        setCancelText("不想买了")
        isCancelable = false
        super.initView()
        startCountdown(endTimeSeconds)
        mTvConfirm?.setOnClickListener {
            confirmClickListener?.invoke(this@BraleLiaV2UnpaidOrderDialogFragment)
        }
        mTvCancel?.setOnClickListener {
            cancelClickListener?.invoke(this@BraleLiaV2UnpaidOrderDialogFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks that would write to the confirm button after its view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startCountdown(expSeconds: Long) {
        // Remaining time in milliseconds: an expiry of 1000 s with now at 940 s gives 60000 ms.
        val maxSeconds = (expSeconds - TimeUtils.getCurrentTimeEpochSecond()) * 1000L
        if (maxSeconds > 0) {
            countDownTimer = UnpaidOrderCountDownTimer(maxSeconds, this).apply {
                start()
            }
        } else {
            // Already expired: the button is disabled, the dialog is dismissed and onExpired is
            // called.
            mTvConfirm?.let {
                it.text = "支付超时"
                it.isEnabled = false
            }
            dismissAllowingStateLoss()
            onExpired?.invoke()
        }
    }
}
