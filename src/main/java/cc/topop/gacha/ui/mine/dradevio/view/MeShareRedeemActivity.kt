/*
 * Shows the share withdrawal page: the available amount as the headline, with frozen and
 * under-review amounts as rows below it. init and pull-to-refresh both call loadRedeemData, and
 * the presenter answers through onGetMeShareRedeemSuccess, which rebuilds the display. The detail
 * link opens the income/expense records screen.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.EggListInfo
import cc.topop.gacha.bean.responsebean.IncomeRedeemResponse
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMeShareRedeemBinding

/**
 * 提现申请页：展示可提现/审核中/冻结中金额，支持下拉刷新。
 */
class MeShareRedeemActivity : BaseMeShareRedeemActivity() {

    private val binding: ActivityMeShareRedeemBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log","${this.javaClass.simpleName}"+ " binding created (Activity)")
        ActivityMeShareRedeemBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View? = binding.root

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        binding.includeTitle.tvTitle.text = "提现申请"

        binding.tvDetail.setOnClickListener {

            DIntent.showIncomeExpenseActivity(this)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadRedeemData()
        }
        loadRedeemData()
    }

    private fun loadRedeemData() {
        // The response arrives in onGetMeShareRedeemSuccess.
        mPresenter.getMeShareRedeem()
    }

    override fun onGetMeShareRedeemSuccess(mIncomeRedeemResponse: IncomeRedeemResponse) {
        // Stops the refresh spinner before rebuilding the display.
        finishRefresh(binding.swipeRefreshLayout)

        // Both rows are always added, frozen first and then under review, each with the currency
        // label in front of the formatted amount.
        val list = ArrayList<EggListInfo>().apply {

            EggListInfo(
                title = "冻结中：",
                value = resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(mIncomeRedeemResponse.unavailable_redeem)
            ).apply {
                add(this)
            }

            EggListInfo(
                title = "审核中：",
                value = resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(mIncomeRedeemResponse.check_commission)
            ).apply {
                add(this)
            }


        }

        // Passing a new list on each response replaces the previous rows.
        binding.llContainer.setData(list)

        // The headline shows available_commission without the currency label.
        binding.tvMoney.setText(
            ConvertUtil.convertPrice(mIncomeRedeemResponse.available_commission)
        )


    }
}
