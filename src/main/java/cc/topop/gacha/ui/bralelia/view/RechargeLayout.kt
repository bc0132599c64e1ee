/*
 * Custom ConstraintLayout that shows the user's balance and opens the recharge screen when
 * tvRecharge is tapped. Both loaders subscribe to BalanceRepository inside the
 * checkContextIsBaseActivity block and pass the subscription to that activity wrapper. Each result
 * is written to mBalance and the money label. loadBalanceWithCallback also forwards the value, and
 * observeDeposit simply delegates to it.
 */
package cc.topop.gacha.ui.bralelia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.user.BalanceRepository
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.checkContextIsBaseActivity
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.RechargeLayoutBinding

class RechargeLayout constructor(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private val binding: RechargeLayoutBinding 
    /**
     * Last loaded balance in cents, 0 until a load completes; the logged-out branch does not reset
     * it.
     */
    var mBalance: Long = 0

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        val layoutInflater = LayoutInflater.from(getContext())
        binding = RechargeLayoutBinding.inflate(layoutInflater, this, true)

        binding.tvRecharge.setOnClickListener {
            DIntent.showRechargeActivity(context)
        }
    }

    fun loadBalance() {
        // An empty token counts as logged out: the label shows fixed text and no request is made.
        if ("" == UserSession.token())
            binding.tvMoney.text = "未登录"
        else {
            context?.checkContextIsBaseActivity { activityWrapper ->
                val disposable = BalanceRepository.loadBalance()
                    .subscribe {

                        TLog.d("TAG", "currentThead${Thread.currentThread().name}")
                        // Kept in raw cents, so 1250 stays 1250 here, while convertPrice builds
                        // the display text from the same value.
                        mBalance = it.cent
                        val rechargeCat = ConvertUtil.convertPrice(it.cent)
                        binding.tvMoney.text =
                            resources.getString(R.string.gacha_money_label) + rechargeCat

                    }

                // Passed to the activity wrapper so that this view holds no reference to the
                // subscription.
                activityWrapper.addDisposable(disposable)
            }
        }
    }
    /**
     * Loads the balance and hands each loaded value on to onDeposit.
     */
    fun observeDeposit(onDeposit: (balance: Long) -> Unit) = loadBalanceWithCallback(onDeposit)

    fun loadBalanceWithCallback(refreshAction: (balance: Long) -> Unit) {
        context?.checkContextIsBaseActivity { activityWrapper ->
            val disposable = BalanceRepository.loadBalance()
                .subscribe {

                    TLog.d("TAG", "currentThead${Thread.currentThread().name}")
                    val rechargeCat = ConvertUtil.convertPrice(it.cent)
                    mBalance = it.cent
                    binding.tvMoney.text =
                        resources.getString(R.string.gacha_money_label) + rechargeCat

                    // Runs after mBalance and the label are updated, so the callback sees the same
                    // value the view shows.
                    refreshAction(it.cent)
                }

            activityWrapper.addDisposable(disposable)
        }

    }
}
