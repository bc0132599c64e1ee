/*
 * Shows mystical machines in a two-column grid and appends further pages as the user scrolls. init
 * builds the views first, then creates the presenter and asks it for the first page; after that,
 * the adapter's load-more listener asks the presenter for the next page. Results come back through
 * onGetMysticalMachinesSuccess and failures through showError; both end the swipe-refresh state
 * and settle the adapter's load-more status.
 */
package cc.topop.gacha.ui.topic.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MysticalMachineContainer
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityMysticalTopicBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.topic.contract.MysticalTopicContract
import app.adapter.home.MysticalMachineAdapterSub
import ui.topic.presenter.MysticalTopicPresenter
import model.MysticalTopicModel

import kotlin.LazyThreadSafetyMode

class MysticalTopicActivity : BaseActivity(), MysticalTopicContract.IView {
    /**
     * Created on first access without synchronization, so it must only be touched from a single
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityMysticalTopicBinding.inflate(layoutInflater)
    }


    lateinit var mPresenter: MysticalTopicContract.IPresenter
    lateinit var mAdapter: MysticalMachineAdapterSub

    private fun initViews() {
        binding.titleBinding.tvTitle.text = getString(R.string.mystical_machine)
        binding.titleBinding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        // The span lookup reads mAdapter, which is assigned just below; this works because spans
        // are only queried once the adapter is attached.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // positions without an item (such as the load-more footer) span both columns
                    return if (mAdapter.getItem(position) != null) 1 else 2
                }
            }
        }

        mAdapter = MysticalMachineAdapterSub()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
        // Load-more requests pass true, and the view later uses that flag to append the results
        // instead of replacing the list.
        mAdapter.setOnLoadMoreListener { requestMoreMachines(this@MysticalTopicActivity) }
        //分割线
        val gridItemDecoration = GridItemDecoration.Builder(this)
                .color(resources.getColor(R.color.gacha_interal_line))
                .setDrawFirstTopLine(true)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setHor(true)
                .build()
        binding.recyclerView.addItemDecoration(gridItemDecoration)
    }

    private fun requestMoreMachines(context: MysticalTopicActivity) {
        context.mPresenter.getMysticalMachines(true)
    }

    override fun init(savedInstanceState: Bundle?) {
        initViews()
        //初始化请求数据
        mPresenter = MysticalTopicPresenter(this, MysticalTopicModel())
        mPresenter.getMysticalMachines(false)
    }

    /**
     * With loadMore, a non-empty page is appended after loadMoreComplete, while an empty page ends
     * paging through loadMoreEnd. Without loadMore, the list replaces the adapter's data. A null
     * list leaves everything unchanged.
     */
    override fun onGetMysticalMachinesSuccess(mMysticalMachineContainer: MysticalMachineContainer, loadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        mMysticalMachineContainer.getMysticalMachines()?.let {
            if (loadMore) {
                if (it.isNotEmpty()) {
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
                mAdapter.addData(it)
            } else {
                mAdapter.setNewData(it)
            }
        }
    }

    override fun getPageView(): View = binding.root

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
        // Only a pending load-more request is marked as failed, so the footer leaves its loading
        // state; a failed first load does not touch the footer.
        if (mAdapter.isLoading) {
            mAdapter.loadMoreFail()
        }
    }
}
