/*
 * Shows the user's points balance and a paged points history list. init creates the presenter,
 * sets up the title bar, pull-to-refresh and the list, and then requests the first page. The
 * presenter answers through onGetCreditsHistorySuccess, and its isLoadMore flag decides the
 * result. A refresh replaces the list. A load-more appends the page, or ends paging when the page
 * is empty. Views come from a binding that is inflated on first access.
 */
package cc.topop.gacha.ui.v4.point

import cc.topop.gacha.ui.v4.point.adapter.PointDetailAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsev4.PointsHistoryResponse
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityPointDetailV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.point.contract.PointDetailContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlin.LazyThreadSafetyMode
import model.PointDetailModel
import presenter.PointDetailPresenter

class PointDetailActivity : BaseActivity(), PointDetailContract.IView {
    private val adapter: PointDetailAdapter = PointDetailAdapter()
    /**
     * initPresenter must come first because mPresenter is lateinit and refresh() reads it; the
     * list must be attached before the first result arrives.
     */
    override fun init(savedInstanceState: Bundle?) {
        initPresenter()
        setupTitle()
        setupRefresh()
        setupRecyclerView()
        refresh()
    }

    private fun setupRefresh() {
        // A pull gesture re-fetches the first page, so it replaces the list and does not append to
        // it.
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun setupTitle() {
        binding.title.tvTitle.text = "积分"

        binding.title.tvRight.apply {
            visible()
            text = "规则"
            setOnClickListener {
                onRuleClick(it)
            }
        }
        // If the application instance or the profile is null, the balance is left blank.
        binding.tvPoints.text = GachaApplication.getInstance()?.userProfile?.credits?.toString() ?: ""
    }

    private fun onRuleClick(view: View) {
        RouterUtils.startActivity(this, getH5ActivityUrl(H5Constants.Point_Rule_Desc))
    }

    private fun setupRecyclerView() {
        binding.recyData.layoutManager = LinearLayoutManager(this)
        binding.recyData.adapter = adapter
        adapter.setEmptyView(DefaultEmptyView(this))
        adapter.setOnItemClickListener { baseAdapter, view, position -> onItemClick(baseAdapter, view, position) }
        // Inside this lambda `this` is the activity, so reaching the end of the list calls
        // loadMore and asks for the next page.
        adapter.setOnLoadMoreListener({ onLoadMore(this) }, binding.recyData)
    }

    private fun refresh() {
        // false marks a first-page request, which sends the success callback down the replace
        // branch.
        mPresenter.getCreditsHistory(false)
    }

    private fun loadMore() {
        mPresenter.getCreditsHistory(true)
    }

    private fun initPresenter() {
        mPresenter = PointDetailPresenter(this, PointDetailModel())
    }

    /**
     * Assigned in initPresenter; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: PointDetailContract.IPresenter

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun onRefresh(it: RefreshLayout) {
        refresh()
    }

    private fun onLoadMore(activity: PointDetailActivity) {
        activity.loadMore()
    }

    /**
     * NONE skips locking; the first access inflates the layout and logs once, and later accesses
     * reuse that same binding.
     */
    private val binding: ActivityPointDetailV4Binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", this::class.java.simpleName + " binding created (Activity)")
        ActivityPointDetailV4Binding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun onGetCreditsHistorySuccess(
            mPointsHistoryResponse: PointsHistoryResponse,
            isLoadMore: Boolean
    ) {
        // The refresh indicator is stopped for load-more results as well as refresh results.
        finishRefresh(binding.swipeRefreshLayout)

        if (isLoadMore) {
            // A null or empty page during load-more means no more data: with 0 items, loadMoreEnd
            // stops further load-more triggers instead of appending.
            if (mPointsHistoryResponse.history != null && mPointsHistoryResponse.history!!.isNotEmpty()) {
                adapter.loadMoreComplete()
                adapter.addData(mPointsHistoryResponse.history!!)
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            // The whole list is replaced, so any pages appended earlier are dropped on refresh.
            adapter.setNewData(mPointsHistoryResponse.history)
        }

    }
}
