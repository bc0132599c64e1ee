/*
 * Shows a paged list of point-history entries. init builds a presenter on PointDetailModel, wires
 * pull-to-refresh and the adapter's load-more callback, and then starts the first load. Fresh
 * loads call getCreditsHistory(false) and load-more calls it with true. Results come back through
 * onDetailLoaded, whose isLoadMore flag decides whether rows are appended or replaced, and
 * failures come back through showError.
 */
package cc.topop.gacha.ui.mine.catchfish.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetFishPointDetailResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.catchfish.view.adapter.FishPointDetailAdapter
import cc.topop.gacha.ui.widget.DefaultEmptyView

import com.chad.library.adapter.base.BaseQuickAdapter

import contract.PointDetailView
import model.PointDetailModel
import presenter.PointDetailPresenter

import kotlinx.android.synthetic.main.activity_fish_point_detail.*

/**
 *  积分明细
 */
class FishPointDetailActivity : BaseActivity(), PointDetailView {
    // Set in init. It is lateinit, so reading it before init has run throws.
    lateinit var mPresenter: PointDetailPresenter
    // Created in init and only touched through safe calls, so a callback that arrives before init
    // does nothing.
    private var adapter: FishPointDetailAdapter? = null

    override fun getTrackPageName(): String = resources.getString(R.string.fish_point_etail)

    override fun init(savedInstanceState: Bundle?) {
        tv_title.text = resources.getString(R.string.fish_point_etail)
        // Built before loadData runs at the end of init, because loadData reads it straight away.
        mPresenter = PointDetailPresenter(this, PointDetailModel())
        initRefresh()
        adapter = FishPointDetailAdapter()
        recy_data.layoutManager = LinearLayoutManager(this)
        adapter?.bindToRecyclerView(recy_data)
        recy_data.isNestedScrollingEnabled = false
        // The adapter shows this view whenever its list is empty, for example after a fresh load
        // that returned no logs.
        adapter?.emptyView = DefaultEmptyView(this)
        // Passes true so the next page is appended to the rows already shown instead of replacing
        // them.
        adapter?.setOnLoadMoreListener{
            mPresenter.getCreditsHistory(true)
        }
        // Runs after the adapter exists; an earlier call would leave the item listener unattached,
        // because adapter?. would skip it.
        initClick()
        loadData()
    }

    override fun setLayout(): Int {
        return R.layout.activity_fish_point_detail
    }

    private fun initRefresh() {
        // A pull reloads from the start with isLoadMore false, so the list is replaced, not
        // extended.
        swipe_refresh_layout.setOnRefreshListener {
            loadData()
        }
    }

    private fun initClick() {
        iv_left.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        adapter?.onItemClickListener = object: BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }
        }
    }

    fun loadData() {
        mPresenter.getCreditsHistory(false)
    }

    // Always ends the refresh spinner first. On load-more, a non-empty page is appended and more
    // loading is re-enabled, while zero or null logs call loadMoreEnd, so no further pages are
    // requested. On a fresh load the whole list is replaced with logs, even when logs is null.
    override fun onDetailLoaded(bean: GetFishPointDetailResponseBean, isLoadMore:Boolean) {
        finishRefresh(swipe_refresh_layout)
        if(isLoadMore) {
            if ((bean.logs?.size?: 0) > 0) {
                bean.logs?.let { adapter?.addData(it) }
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
        }else{
            adapter?.setNewData(bean.logs)
        }
    }

    // Also marks load-more as failed, even when the request that failed was a fresh load.
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(swipe_refresh_layout)
        adapter?.loadMoreFail()
    }
}
