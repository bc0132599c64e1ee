/*
 * Shows a paged list of collect activities with pull-to-refresh and load-more. On init it builds
 * the title, the refresh listener, the presenter, the adapter and the list, then asks for the
 * first page. The presenter answers through onGetMachineCollectActivityListSuccess with an
 * isLoadMore flag: a refresh replaces the adapter data, and a load-more either appends a page or
 * ends paging. Both success and showError stop the refresh spinner.
 */
package cc.topop.gacha.ui.mine.exchange

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import cc.topop.gacha.bean.responsebean.MachineCollectActivityList
import cc.topop.gacha.bean.responsebean.PointsConfig
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityExchangeCollectBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeCollectTopicContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import app.exchange.ExchangeCollectTopicAdapter
import mine.exchange.presenter.ExchangeCollectTopicPresenter
import app.exchange.model.ExchangeCollectTopicModel

class ExchangeCollectActivity : BaseActivity(), ExchangeCollectTopicContract.IView {

    lateinit var mAdapter: ExchangeCollectTopicAdapter
    /**
     * Inflated on first access, from getPageView or init; LazyThreadSafetyMode.NONE skips locking,
     * so that first access must happen on a single thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityExchangeCollectBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: ExchangeCollectTopicContract.IPresenter


    override fun getPageView(): View {
        return binding.root
    }

    /**
     * The order matters: mAdapter and mPresenter are lateinit, so initAdapter must run before
     * initRecyclerView, and initPresenter must run before refreshActivities, or access throws
     * UninitializedPropertyAccessException.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitle()
        initRefreshListener()
        initPresenter()
        initAdapter()
        initRecyclerView()

        refreshActivities()
    }

    private fun initRefreshListener() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            refreshActivities()
        }
    }

    private fun initTitle() {
        binding.titleBinding.tvTitle.text = "收集奖专区"
    }

    /**
     * Passing false asks for a fresh first page, whose result replaces the list.
     */
    private fun refreshActivities() {
        mPresenter.getMachineCollectActivityList(false)
    }

    private fun loadMoreActivities() {
        mPresenter.getMachineCollectActivityList(true)
    }

    private fun initPresenter() {
        mPresenter = ExchangeCollectTopicPresenter(this, ExchangeCollectTopicModel())
    }

    private fun initRecyclerView() {
        binding.dataList.layoutManager = LinearLayoutManager(this)
        binding.dataList.adapter = mAdapter
        mAdapter.setEmptyView(DefaultEmptyView(this))
        mAdapter.setOnLoadMoreListener { loadMoreActivities() }
    }

    fun initAdapter() {
        mAdapter = ExchangeCollectTopicAdapter()
    }

    override fun onGetMachineCollectActivityListSuccess(
        mMachineCollectActivityList: MachineCollectActivityList,
        isLoadMore: Boolean
    ) {
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            // A null list counts as size 0, so a page with no items calls loadMoreEnd and stops
            // further load-more requests.
            if (mMachineCollectActivityList.activities?.size ?: 0 == 0) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
                mMachineCollectActivityList.activities?.let { mAdapter.addData(it) }
            }
        } else {
            // A refresh result replaces all current rows, even when the new list is null.
            mAdapter.setNewData(mMachineCollectActivityList.activities)
        }
    }

    override fun onGetPointsConfigsSuccess(mPointsConfig: PointsConfig) {
    }

    /**
     * Without this the spinner would keep showing after a failed request.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
}
