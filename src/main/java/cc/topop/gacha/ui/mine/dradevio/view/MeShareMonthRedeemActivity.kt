/*
 * Shows this month's share earnings overview, with a headline total and labelled rows for order,
 * deposit and withdrawal amounts. init and pull-to-refresh both call loadMonthData, and the
 * presenter answers through onGetMeShareMonthSuccess, which rebuilds the rows and stops the
 * refresh spinner. The detail link opens the income/expense records screen.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.EggListInfo
import cc.topop.gacha.bean.responsebean.MeShareMonthRedeemResponse
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMeShareMonthBinding

/**
 * 营收总览页：展示本月收益与提现汇总，点击「明细」进入收支记录。
 */
class MeShareMonthRedeemActivity : BaseMeShareRedeemActivity() {

    private val binding: ActivityMeShareMonthBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log","${this.javaClass.simpleName}"+ " binding created (Activity)")
        ActivityMeShareMonthBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View? = binding.root

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        binding.includeTitle.tvTitle.text = "营收总览"

        binding.tvDetail.setOnClickListener {

            // Opens the income and expense records screen.
            DIntent.showIncomeExpenseActivity(this)

        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadMonthData()
        }
        loadMonthData()
    }

    private fun loadMonthData() {
        mPresenter.getMeShareMonth()
    }

    /**
     * Builds a fresh title/value list on every response, so a refresh replaces the rows instead of
     * adding to them.
     */
    override fun onGetMeShareMonthSuccess(mMeShareMonthRedeemResponse: MeShareMonthRedeemResponse) {
        // 整理成 title + value 的列表
        binding.llContainer.setData(ArrayList<EggListInfo>().apply {

            // Each row is added only when its field is non-null, so a missing amount drops that
            // row instead of showing zero. Amounts are converted to Long before convertPrice
            // formats them.
            mMeShareMonthRedeemResponse.order_commission?.let {

                EggListInfo(
                    title = "本月累计下单收益：",
                    value = resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(it.toLong())
                ).apply {
                    add(this)
                }

            }

            mMeShareMonthRedeemResponse.deposit_commission?.let {

                EggListInfo(
                    title = "本月累计充值收益：",
                    value = resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(it.toLong())
                ).apply {
                    add(this)
                }

            }

            mMeShareMonthRedeemResponse.redeem_amount?.let {
                EggListInfo(
                    title = "本月累计提现：",
                    value = resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(it.toLong())
                ).apply {
                    add(this)
                }
            }

        })

        // The headline shows this_month_commission without the currency label that the rows carry.
        binding.tvMoney.setText(ConvertUtil.convertPrice(mMeShareMonthRedeemResponse.this_month_commission))
        // The spinner stops only after the rows and headline have been set.
        finishRefresh(binding.swipeRefreshLayout)

    }
}
