/*
 * Shows the user's money balance and points. Its recharge button opens the recharge screen, and
 * its sign button opens signH5Url through RouterUtils. initPointsAndBalance fetches the balance
 * and fills both fields; until it runs, the fields show whatever the layout sets.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.user.BalanceRepository
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.expand.getActivity
import cc.topop.gacha.common.expand.signH5Url
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemRechargeAndPointsBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class RechargeAndPointsLayout(context: Context, attributeSet: AttributeSet):
    ConstraintLayout(context, attributeSet) {
    val binding: ItemRechargeAndPointsBinding
    /**
     * These are the last loaded values; mCurCent passes through ConvertUtil.convertPrice before it
     * is displayed.
     */
    var mCurCent = 0
    var mCurPoints = 0

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        binding = ItemRechargeAndPointsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.rechargeLayout.rechargeButton.setOnClickListener {
            DIntent.showRechargeActivity(context)
        }

        binding.pointLayout.signButton.setOnClickListener {
            RouterUtils.startActivity(context, signH5Url)
        }
    }

    /**
     * 更新金额和积分
     */
    private fun updateMoneyAndPoint() {
        // The money text is the label resource followed by the converted price.
        val moneyStr = resources.getString(R.string.gacha_money_label) +
                StringUtils.genStrByStringBuilder(ConvertUtil.convertPrice(mCurCent))
        binding.rechargeLayout.moneyText.text = moneyStr
        binding.pointLayout.pointsText.text = mCurPoints.toString()
    }

    /**
     * 不显示积分
     */
    fun hidePoint() {
        // GONE also frees the space the points block took in the layout.
        binding.pointLayout.root.visibility = GONE
    }

    fun initPointsAndBalance() {
        if (UserSession.getDefaultUid() == UserSession.userId()) { // not login
            binding.rechargeLayout.moneyText.text = "未登录"
            binding.pointLayout.pointsText.text = "未登录"
            return
        }
        // Returns without loading when no hosting BaseActivity is found, because the subscription
        // is registered with that activity.
        val baseActivity = (context?.getActivity()?.asBaseActivity() ?: return)

        // Each emission is cast to BalanceBean, and its points and cent are converted to Int
        // before the text is refreshed. The subscription is then passed to the activity's
        // addDisposable.
        BalanceRepository.loadBalance()
            .subscribe {
                it as BalanceBean

                mCurPoints = it.points.toInt()
                mCurCent = it.cent.toInt()
                TLog.d("money", "余额 poinst->$mCurPoints ,money -> $$mCurCent")

                updateMoneyAndPoint()
            }?.let { baseActivity.addDisposable(it) }
    }
}
