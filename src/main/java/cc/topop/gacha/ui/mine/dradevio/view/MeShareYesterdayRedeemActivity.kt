/*
 * Shows yesterday's share-earnings summary. The first load and pull-to-refresh both call
 * mPresenter.getMeShareYesterday(), and the result comes back through
 * onGetMeShareYesterdaySuccess. That callback stops the refresh indicator, shows the total, and
 * rebuilds the list rows in llContainer.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.os.Bundle
import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.EggListInfo
import cc.topop.gacha.bean.responsebean.MeShareYesterdayResponse
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMeShareYesterdayRedeemBinding

import kotlin.LazyThreadSafetyMode

class MeShareYesterdayRedeemActivity : BaseMeShareRedeemActivity() {
    /**
     * Inflated on first access, which is normally getPageView. NONE mode does no locking, so that
     * first access must happen on a single thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMeShareYesterdayRedeemBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        binding.tvDetail.setOnClickListener { DIntent.showIncomeExpenseActivity(this) }
        binding.includeTitle.tvTitle.text = "昨日概况"

        //获取昨日概况
        mPresenter.getMeShareYesterday()
    }

    private fun refreshData() {
        mPresenter.getMeShareYesterday()
    }

    override fun onGetMeShareYesterdaySuccess(mMeShareYesterdayResponse: MeShareYesterdayResponse) {
        // This also runs after the initial load, when no refresh gesture was started.
        finishRefresh(binding.swipeRefreshLayout)
        binding.tvMoney.text =
            ConvertUtil.convertPrice(mMeShareYesterdayResponse.total_commission).toString()
        // Only non-null fields get a row, so a response with all five fields null leaves
        // llContainer with an empty list. The order of these blocks is the display order.
        val items = mutableListOf<EggListInfo>()
        mMeShareYesterdayResponse.order_commission?.let {
            // Amounts go through ConvertUtil.convertPrice and are prefixed with the
            // gacha_money_label string and a space.
            items += EggListInfo(
                "昨日下单收益",
                "${resources.getString(R.string.gacha_money_label)} " + ConvertUtil.convertPrice(it)
            )
        }
        mMeShareYesterdayResponse.deposit_commission?.let {
            items += EggListInfo(
                "昨日充值收益",
                "${resources.getString(R.string.gacha_money_label)} " + ConvertUtil.convertPrice(it)
            )
        }
        mMeShareYesterdayResponse.share_user?.let {
            // The count is read again from the response rather than from it, and gets the 人
            // suffix.
            items += EggListInfo("昨日拉新人数", "${mMeShareYesterdayResponse.share_user}人")
        }
        mMeShareYesterdayResponse.order_users?.let {
            items += EggListInfo("昨日下单人数", "${mMeShareYesterdayResponse.order_users}人")
        }
        mMeShareYesterdayResponse.deposit_users?.let {
            items += EggListInfo("昨日充值人数", "${mMeShareYesterdayResponse.deposit_users}人")
        }
        binding.llContainer.setData(items)
    }
}
