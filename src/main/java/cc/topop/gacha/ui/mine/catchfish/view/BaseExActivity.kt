/*
 * Base screen for spending points or balance in exchanges, where subclasses decide what an
 * exchange does. Each onResume reloads the points-and-balance layout. initClick wires the
 * recharge, catch-fish and back buttons and creates the redeem-count presenter, so it must run
 * before anything reads that presenter. The presenter's success callback stores a redeem count,
 * which showExClickDlg places in the dialog's bean; confirming the dialog calls the subclass's
 * onExchange.
 */
package cc.topop.gacha.ui.mine.catchfish.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeDialogFragment
import cc.topop.gacha.ui.mine.exchange.SelectCompleteListener
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeRedeemCountContract
import cc.topop.gacha.ui.widget.RechargeAndPointsLayout

import exchange.ExchangeBean
import exchange.ExchangeRedeemCount

import mine.exchange.presenter.ExchangeRedeemCountPresenter

import app.exchange.model.ExchangeRedeemCountModel

abstract class BaseExActivity: BaseActivity(), ExchangeRedeemCountContract.IView {
    /**
     * Stays 0 until onGetRedeemCountSuccess runs, and only the value held when showExClickDlg
     * is called goes into the dialog's parameters.
     */
    private var exchangeRedeemCount:Int=0
    /**
     * Assigned only in initClick; reading it before then throws because it is lateinit.
     */
    protected lateinit var exchangeRedeemCountPresenter: ExchangeRedeemCountPresenter
    /**
     * 更新积分和余额显示
     */
    protected fun refreshPointsAndBalance() {
        // The lookup is not null-safe, so every subclass layout must contain
        // recharge_and_point_layout or the next line fails.
        val rechargeAndPointsLayout = findViewById<RechargeAndPointsLayout>(R.id.recharge_and_point_layout)
        rechargeAndPointsLayout.initPointsAndBalance()
    }
    /**
     * Not open, so it always returns false and the dialog is never asked to show the digital tip.
     */
    fun isExchangeEnabled() = false

    override fun onGetRedeemCountSuccess(mExchangeRedeemCount: ExchangeRedeemCount) {
        exchangeRedeemCount = mExchangeRedeemCount.count
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }
    /**
     * The safe calls skip any button the subclass layout does not contain.
     */
    protected open fun initClick() {
        //充值
        findViewById<TextView>(R.id.tv_recharge)?.setOnClickListener({
            DIntent.showRechargeActivity(this)
        })
        //捕鱼
        findViewById<TextView>(R.id.tv_point_get)?.setOnClickListener({
            DIntent.showCatchFishActivity(this)
        })
        findViewById<ImageView>(R.id.iv_left)?.setOnClickListener({
            AppActivityManager.getAppManager().finishActivity(this)
        })
        exchangeRedeemCountPresenter = ExchangeRedeemCountPresenter(this,ExchangeRedeemCountModel())

    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values changed on the recharge or catch-fish screens show on
        // return.
        refreshPointsAndBalance()
    }

    abstract fun onExchange(id: Int, count: Int)
    /**
     * 显示兑换弹窗
     */
    fun showExClickDlg(type: Int, id: Int, count: Int, points: Int, price: Int, pointsCost: Int, priceCost: Int) {
        // A new dialog is built on each call, carrying the redeem count held at that moment.
        ExchangeDialogFragment()
            .setShowDigitalTip(isExchangeEnabled())
            .setSelectCompleteListener(object : SelectCompleteListener {
                override fun onSelectComplete(goldCost: Int, spentPoints: Int, count: Int) {
                    // Both strings are used only for the debug log below.
                    val chargeStr = "金币->" + goldCost + "元 ，积分->" + count + "积分"
                    val accountStr = "金币->" + ConvertUtil.convertPrice(priceCost) + "元 ，积分->" + pointsCost + "积分"
                    TLog.d(TAG, "当前花费 $chargeStr\n账户余额：$accountStr")
                    // Passes the dialog's count to onExchange, not the count argument given to
                    // showExClickDlg.
                    onExchange(id, count)
                }
            })
            .setBean(ExchangeBean(price, points, count, type, exchangeRedeemCount))
            .setTitleTxt(resources.getString(R.string.exchange))
            .showDialogFragment(this)

    }


}
