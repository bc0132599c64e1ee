/*
 * Lists the user's feedback for one status filter, with pull-to-refresh and paging. initView2
 * wires up the presenter, the refresh layout and the adapter, then requests the first page. The
 * presenter answers through onFetchFeedbackListSuccess or showError, and both stop the refresh
 * indicator. The binding comes from FragmentBindingDelegate, so it can only be read while the
 * fragment has a view.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.feedback.MineFeedbackPresenter
import app.ui.adapter2.FeedbackAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FeedBackStatus
import cc.topop.gacha.bean.responsebean.Feedback
import cc.topop.gacha.bean.responsebean.Feedbacks
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.databinding.FragmentMineFeedbackListBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.setting.contract.MineFeedbackContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import model.MineFeedbackModel

class MineFeedbackListFragment : BaseFragment(R.layout.fragment_mine_feedback_list), MineFeedbackContract.IView {

    companion object ItemClick {

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun onItemChildClick(fragment: MineFeedbackListFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Only taps on the row container open the detail screen. A failed cast or lookup
            // yields null and the tap is ignored, as is an item without an id.
            if (view.id == R.id.container) {
                val item = try {
                    quickAdapter.getItem(position) as Feedback
                } catch (e: Throwable) {
                    null
                }
                if (item != null) {
                    item.id?.let { DIntent.showFeedbackDetailActivity(fragment.context, it.toInt()) }
                }
            }
        }
    }

    private val bindingDelegate = FragmentBindingDelegate()
    private val binding: FragmentMineFeedbackListBinding by bindingDelegate
    lateinit var mAdapter: FeedbackAdapter
    private var status: FeedBackStatus? = null
    lateinit var mPresenter: MineFeedbackContract.IPresenter

    override fun initView2() {
        initPresenter()
        initRefreshLayout()
        initRecyclerView()
        refreshFeedbackList()
    }

    /**
     * Must be called before initView2 for the filter to reach the first request; null sends a null
     * status, which the activity uses for its all tab.
     */
    fun setStatus(status: FeedBackStatus?) {
        this.status = status
    }

    private fun refreshFeedbackList() {
        // false marks a refresh, so the response replaces the list instead of being appended.
        mPresenter.fetchFeedbackList(status?.status, false)
    }

    private fun loadMoreFeedbackList() {
        mPresenter.fetchFeedbackList(status?.status, true)
    }

    private fun initPresenter() {
        mPresenter = MineFeedbackPresenter(this, MineFeedbackModel())
    }

    private fun initRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener { refreshFeedbackList() }
    }

    private fun initRecyclerView() {
        mAdapter = FeedbackAdapter()
        binding.recyData.layoutManager = LinearLayoutManager(context)
        binding.recyData.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({ loadMoreFeedbackList() })
        mAdapter.setOnItemChildClickListener { quickAdapter, view, position -> onItemChildClick(this, quickAdapter, view, position) }
        // The empty view needs a context, so it is skipped when the fragment is detached.
        context?.let {
            mAdapter.setEmptyView(DefaultEmptyView(it))
        }
    }

    // MineFeedbackContract.IView //

    override fun onFetchFeedbackListSuccess(feedbacks: Feedbacks?, loadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        // On load-more, a non-empty page keeps paging open, while an empty or null page calls
        // loadMoreEnd to stop further load-more requests; the page is then appended.
        if (loadMore.not()) {
            mAdapter.setNewData(feedbacks?.feedback)
        } else {
            val size = feedbacks?.feedback?.size ?: 0
            if (size > 0) {
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreEnd()
            }
            feedbacks?.feedback?.let { mAdapter.addData(it) }
        }
    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
}
