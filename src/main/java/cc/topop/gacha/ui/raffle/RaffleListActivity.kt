/*
 * Lists raffles in a vertical RecyclerView with pull-to-refresh and paged load-more. init wires
 * the title bar, adapter, divider decoration and listeners, then asks the presenter for the first
 * page. The presenter answers through onGetRafflesSuccess, and its loadMore flag decides whether
 * the rows are appended or replaced.
 */
package cc.topop.gacha.ui.raffle

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.home.RaffleAdapter
import app.raffle.RaffleListPresenter
import raffle.RaffleListModel

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Raffles
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityRaffleListBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.raffle.contract.RaffleListContract
import cc.topop.gacha.ui.widget.DefaultEmptyView

class RaffleListActivity : BaseActivity(), RaffleListContract.IView {
    lateinit var mAdapter: RaffleAdapter
    lateinit var mPresenter: RaffleListContract.IPresenter

    /**
     * Inflated on first access and then reused. LazyThreadSafetyMode.NONE skips locking, so it
     * must only be read from one thread.
     */
    private val binding: ActivityRaffleListBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d(
            "viewBinding_log",
            this::class.java.simpleName + " binding created (Activity)"
        )
        ActivityRaffleListBinding.inflate(
            layoutInflater
        )
    }


    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.title.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        binding.title.tvTitle.text = getString(R.string.title_raffle)
        // Created before any listener or the first getRaffles call can run, since the lateinit
        // field would throw if it were read earlier.
        mPresenter = RaffleListPresenter(this, RaffleListModel())
        mAdapter = RaffleAdapter().apply {
            setFixedSize(false)
        }
        binding.recycleView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter.bindToRecyclerView(binding.recycleView)

        binding.recycleView.addItemDecoration(
            GridItemDecoration.Builder(this)
                .setHor(true)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setDrawFirstTopLine(true)
                .color(resources.getColor(R.color.gacha_interal_line))
                .build()
        )
        mAdapter.setEmptyView(DefaultEmptyView(this))
        mAdapter.setEnableLoadMore(true)
        // A pull-to-refresh passes false, so the reply replaces the whole list instead of
        // appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            showRefresh(binding.swipeRefreshLayout)
            mPresenter.getRaffles(false)
        }

        // Load-more passes true, which makes onGetRafflesSuccess append the page and settle the
        // load-more footer.
        mAdapter.setOnLoadMoreListener { mPresenter.getRaffles(true) }

        mPresenter.getRaffles(false)
    }

    override fun onGetRafflesSuccess(raffles: Raffles, loadMore: Boolean) {
        // Stops the refresh spinner on every successful reply, whether it came from a refresh or a
        // load-more.
        finishRefresh(binding.swipeRefreshLayout)
        if (loadMore) {
            // A null list fails this check because null == 0 is false, so loadMoreComplete runs
            // and nothing is added. Only an empty list ends paging.
            if (raffles.raffles?.size == 0) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
            raffles.raffles?.let {
                mAdapter.addData(it)
            }
        } else {
            // A refresh hands the list, even a null one, straight to setNewData and replaces all
            // rows.
            mAdapter.setNewData(raffles.raffles)
        }
    }

}
