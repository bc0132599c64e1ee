/*
 * Shows a pull-to-refresh list of levels and their prizes, loaded through a LormeviaPresenter that
 * reports back through the LormeviaContract.IView callbacks. initView creates the presenter first,
 * then sets up the refresh layout, which starts the first load at once, and then the list adapter.
 * Each load ends in onGetLormeviaDataSuccess or showError, and both stop the refresh spinner.
 */
package cc.topop.gacha.ui.noob.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.lormevia.contract.LormeviaContract
import cc.topop.gacha.ui.features.lormevia.model.LormeviaModel
import lormevia.presenter.LormeviaPresenter
import cc.topop.gacha.ui.mine.lormevia.view.adapter.NoobLevelAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_noob_vip.*

class NoobVipFragment : BaseLazyFragment(), LormeviaContract.IView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_noob_vip
    }

    // Assigned in initView; every load goes through it, so nothing may call loadLevels before
    // initView.
    lateinit var mPresenter: LormeviaContract.IPresenter
    // Created in initRecyclerView; callers reach it only through safe calls.
    private var levelAdapter: NoobLevelAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        // Must run before initSwipeRefresh, which calls loadLevels at once; if mPresenter were still
        // unset, that first request would throw.
        mPresenter = LormeviaPresenter(this, LormeviaModel())

        initSwipeRefresh()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        levelAdapter = NoobLevelAdapter()
        recycleview.layoutManager =
                LinearLayoutManager(context)
        levelAdapter?.bindToRecyclerView(recycleview)
        levelAdapter?.setEmptyView(R.layout.no_data_empty_view)
        levelAdapter?.onItemClickListener = ItemClickListener()
    }

    // Shows the title of the clicked level's first prize.
    private class ItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            // The cast is unchecked and assumes the adapter holds LevelsBean items; position
            // indexes that same list.
            val data = adapter?.data as List<LormeviaResponseBean.LevelsBean>
            val lormeviaItem = data[position]
            // Nothing happens when prizes is null or empty.
            if (lormeviaItem.prizes != null && lormeviaItem.prizes?.size!! > 0)
                ToastUtils.showShortToast(lormeviaItem.prizes!![0].title)
        }
    }

    private fun initSwipeRefresh() {
        // A pull repeats the same request as the first load.
        swipe_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadLevels()
            }

        })
        loadLevels()
    }

    private fun loadLevels() {
        mPresenter.getLormeviaData()
    }

    override fun onGetLormeviaDataSuccess(responseBean: LormeviaResponseBean) {
        finishRefresh(swipe_refresh_layout)
        // When UserSession.getUser() returns null, level 0 is passed instead.
        levelAdapter?.setUserLevel(UserSession.getUser()?.level ?: 0)
        levelAdapter?.setNewData(responseBean.levels)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stops the spinner so a failed refresh does not stay stuck; setNewData is not called, so
        // the list keeps the rows from the last success.
        finishRefresh(swipe_refresh_layout)
    }
}
