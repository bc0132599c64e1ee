/*
 * Activity showing a three-column grid of hot machines with pull-to-refresh and paged load-more.
 * init wires the views and the presenter, then triggers the first load. Each page arrives in
 * onHotMachinesLoaded: a first-page or refresh result replaces the adapter data, while a load-more
 * result appends to it or ends paging. Tapping an item's container opens the machine detail screen
 * with the item's id and source_type.
 */
package cc.topop.gacha.ui.bradelia.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachine
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaHotMachineView
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter3
import cc.topop.gacha.ui.bradelia.adapter.BradeLiaHotMachineAdapter
import cc.topop.gacha.ui.bradelia.model.BradeLiaHotMachineModel
import cc.topop.gacha.ui.bradelia.presenter.BradeLiaHotMachinePresenter
import cc.topop.gacha.ui.widget.DefaultEmptyView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.activity_bradelia_hot_machine.*

class BradeLiaHotMachineActivity : BaseActivity(), BradeLiaHotMachineView {
    override fun setLayout(): Int = R.layout.activity_bradelia_hot_machine

    // lateinit, so any call before initPresenter throws UninitializedPropertyAccessException; the
    // load-more lambda only reads it later, when it fires.
    lateinit var mPresenter: BradeLiaPresenter3

    lateinit var mAdapter: BradeLiaHotMachineAdapter

    override fun init(bundle: Bundle?) {
        initTitleBar()
        initRefreshLayout()
        initRecyclerView()
        // Must run before loadData, which uses mPresenter immediately.
        initPresenter()
        initListeners()
        loadData()
    }

    private fun initPresenter() {
        mPresenter = BradeLiaHotMachinePresenter(this, BradeLiaHotMachineModel())
    }

    private fun initTitleBar() {
        iv_left?.setOnClickListener(CloseClickListener)
        tv_title?.text = "热门蛋机"
    }

    private fun loadData() {
        mPresenter.loadHotMachines()
    }

    private fun initRecyclerView() {
        mAdapter = BradeLiaHotMachineAdapter()
        rv_data.layoutManager = GridLayoutManager(this, 3)
        rv_data.addItemDecoration(GridItemDecoration.Builder(this)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setDrawFirstTopLine(true)
                .color(resources.getColor(R.color.gacha_interal_line))
                .build())
        mAdapter.bindToRecyclerView(rv_data)
        mAdapter.setEnableLoadMore(true)
        // Suppresses the load-more footer when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(rv_data)
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // The true flag marks a next-page request, so the result is routed to the append
                // branch of onHotMachinesLoaded.
                mPresenter.loadHotMachines(true)
            }
        }, rv_data)
        mAdapter.emptyView = DefaultEmptyView(this)

        mAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.ccl_container -> {
                        // runCatching turns a failed cast, for example a null or
                        // non-BradeLiaHotMachine item, into null, so the tap is ignored instead of
                        // crashing.
                        val machine = kotlin.runCatching {
                            adapter.getItem(position) as BradeLiaHotMachine
                        }.getOrNull()
                        machine?.apply { DIntent.showMachineDealBradeLiaActivity(this@BradeLiaHotMachineActivity, machine.id, machine.source_type) }
                    }
                }
            }
        }
    }


    private fun initRefreshLayout() {
        // Refresh calls loadData without the load-more flag, so the result replaces the whole
        // list.
        swipe_refresh_layout.setOnGachaRefreshListener {
            loadData()
        }
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stops the refresh spinner on failure too, so it does not keep spinning after an error.
        finishRefresh(swipe_refresh_layout)
    }

    override fun onHotMachinesLoaded(mBradeLiaHotMachines: BradeLiaHotMachines, isLoadMore: Boolean) {
        finishRefresh(swipe_refresh_layout)
        if (isLoadMore) {
            val machines = mBradeLiaHotMachines.hot_machines
            // Elvis binds tighter than >, so this reads (size ?: 0) > 0. For example, a null or
            // empty list gives 0 and ends paging, while 5 items are appended and the next page can
            // load.
            if (machines?.size ?: 0 > 0) {
                // The !! cannot fail here because a size above 0 implies the list is non-null.
                mAdapter.addData(machines!!)
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreEnd()
            }
        } else
            mAdapter.setNewData(mBradeLiaHotMachines.hot_machines)
    }

    private fun initListeners() {
    }

    override fun onMachineProductsLoaded(isLoadMore: Boolean, mBradeLiaMachineProducts: BradeLiaMachineProducts) {
    }
}
