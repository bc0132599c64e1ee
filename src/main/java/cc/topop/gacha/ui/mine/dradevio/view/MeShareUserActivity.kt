/*
 * Shows the user's referred customers: the effective count as the headline, rows for this month's
 * and this year's new customers, and a list of the users. init and pull-to-refresh both call
 * loadCustomerData, and the presenter answers through onGetMeShareCustomerSuccess, which fills the
 * rows, the list and the tip label.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.income.adapter.ShareUserAdapter
import cc.topop.gacha.bean.local.EggListInfo
import cc.topop.gacha.bean.responsebean.MeShareCustomerResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMeShareUserBinding

/**
 * 我的客户页：展示累计拉新人数、本月/本年统计、客户列表，支持下拉刷新。
 */
class MeShareUserActivity : BaseMeShareRedeemActivity() {

    private val binding: ActivityMeShareUserBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log","${this.javaClass.simpleName}"+ " binding created (Activity)")
        ActivityMeShareUserBinding.inflate(layoutInflater)
    }
    /**
     * Holds effect_users from the latest response and is replaced on every load.
     */
    var adapter = ShareUserAdapter()


    override fun getPageView(): View? = binding.root

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.includeTitle.tvTitle.text = "我的客户"
        binding.tvDetail.setOnClickListener {
            // Opens the income and expense records screen, the same target used by the other share
            // pages.
            DIntent.showIncomeExpenseActivity(this)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadCustomerData()
        }
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
        loadCustomerData()
    }

    private fun loadCustomerData() {
        // Passes false to the presenter on both the first load and every refresh.
        mPresenter.getMeShareCustomer(false)
    }

    override fun onGetMeShareCustomerSuccess(mMeShareCustomerResponse: MeShareCustomerResponse) {
        // Runs the base class's handling first, then updates this page's views.
        super.onGetMeShareCustomerSuccess(mMeShareCustomerResponse)
        // The headline here is a head count rather than an amount, so the currency sign is hidden
        // and "人" (people) is appended.
        binding.tvRmb.visibility = View.GONE
        finishRefresh(binding.swipeRefreshLayout)
        binding.tvMoney.setText(mMeShareCustomerResponse.effect_number.toString() + "人")

        binding.llContainer.setData(ArrayList<EggListInfo>().apply {

            // Rows appear only for non-null counts, so a missing month or year figure drops that
            // row.
            mMeShareCustomerResponse.month_number?.let {
                EggListInfo(
                    title = "本月累计拉新人数：",
                    value = it.toString() + "人"
                ).apply {
                    add(this)
                }
            }

            mMeShareCustomerResponse.year_number?.let {
                EggListInfo(
                    title = "本年累计拉新人数：",
                    value = it.toString() + "人"
                ).apply {
                    add(this)
                }
            }

        })

        adapter.setNewData(mMeShareCustomerResponse.effect_users)
        // The tip label is shown only when there is at least one user in the list.
        if (mMeShareCustomerResponse.effect_users.size > 0) {
            binding.tvUserTip.visibility = View.VISIBLE
        } else {
            binding.tvUserTip.visibility = View.GONE
        }
    }


}
