/*
 * Shows hot machines in a three-column grid, with pull-to-refresh and paged load-more, all fed by
 * one presenter. init sets up the title, refresh, list and presenter, then requests the first
 * page. The presenter answers through onBradeLiaHotMachinesSuccess, whose isLoadMore flag decides
 * whether rows are appended or the list is replaced. showError ends the refresh spinner, so a
 * failed request does not leave it running.
 */
package cc.topop.gacha.ui.bradelia.activity

import app.bradelia.adapter.HotMachineAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachine
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityBradeliaHotMachineBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaReferContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import app.bradelia.BradeLiaReferModel
import app.bradelia.presenter.BradeLiaReferPresenter

class BradeLiaHotMachineActivity : BaseActivity(), BradeLiaReferContract.IView {

    /**
     * Inflated on first access, which happens through getPageView. NONE skips locking, so the
     * binding is only touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBradeliaHotMachineBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: BradeLiaReferContract.IPresenter

    lateinit var mAdapter: HotMachineAdapter


    override fun getPageView(): View = binding.root

    /**
     * The presenter must exist before the request on the last line. The refresh and load-more
     * listeners read mPresenter only when they fire, so setting them up first is fine.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTItle()
        setupRefresh()
        initRecyclerView()
        initPresenter()
        initData()
        mPresenter.bradeLiaHotMachines()
    }

    fun initData() {
    }

    private fun initPresenter() {
        mPresenter = BradeLiaReferPresenter(this, BradeLiaReferModel())
    }

    private fun initRecyclerView() {
        mAdapter = HotMachineAdapter().apply {
            binding.recyclerView.layoutManager = GridLayoutManager(this@BradeLiaHotMachineActivity, 3)
            binding.recyclerView.addItemDecoration(GridItemDecoration.Builder(this@BradeLiaHotMachineActivity).size(resources.getDimension(
                    R.dimen.gacha_interval_medium).toInt()).setDrawFirstTopLine(true).color(resources.getColor(
                    R.color.gacha_interal_line)).build())
            bindToRecyclerView(binding.recyclerView)
            setEnableLoadMore(true)
            // A first page shorter than the screen does not start an immediate load-more.
            disableLoadMoreIfNotFullPage(binding.recyclerView)
            setOnLoadMoreListener({
                // Passing true makes the result come back with isLoadMore set, so the rows are
                // appended rather than replacing the list.
                mPresenter.bradeLiaHotMachines(true)
            }, binding.recyclerView)
            setEmptyView(DefaultEmptyView(this@BradeLiaHotMachineActivity))
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ccl_container) {
                    // A bad position or an item of another type becomes null instead of throwing,
                    // and the click is then ignored.
                    val hotMachine: BradeLiaHotMachine? = runCatching {
                        adapter.getItem(position) as BradeLiaHotMachine
                    }.getOrNull()
                    hotMachine?.apply {
                        DIntent.showMachineDealBradeLiaActivity(this@BradeLiaHotMachineActivity, id, source_type)
                    }
                }
            }
        }
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            // Pull-to-refresh repeats the same request that init makes.
            requestData()
        }
    }

    fun initTItle() {
        binding.titleBar.backButton.setOnClickListener {
            // Closes the page through the app's activity manager rather than by calling finish
            // directly.
            AppActivityManager.getAppManager()?.finishActivity()
        }
        binding.titleBar.titleText.text = "热门商品"

    }

    private fun requestData() {
        mPresenter.bradeLiaHotMachines()
    }


    /**
     * The spinner is stopped first in every case. On load-more, a non-empty page is appended and
     * paging continues. A null or empty page calls loadMoreEnd, which stops further requests. On
     * refresh, the whole list is replaced, possibly with null.
     */
    override fun onBradeLiaHotMachinesSuccess(mBradeLiaHotMachines: BradeLiaHotMachines, isLoadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            //加载更多
            if ((mBradeLiaHotMachines.hot_machines?.size ?: 0) > 0) {
                // The size check above ensures the list is non-null here.
                mAdapter.addData(mBradeLiaHotMachines.hot_machines!!)
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreEnd()
            }
        } else {
            mAdapter.setNewData(mBradeLiaHotMachines.hot_machines)
        }

    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Without this, a failed refresh would leave the swipe spinner showing.
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onBradeLiaFilterGacha(isLoadMore: Boolean, mBradeLiaMachineProducts: BradeLiaMachineProducts) {

    }
}
