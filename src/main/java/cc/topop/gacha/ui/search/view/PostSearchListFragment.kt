/*
 * Shows post search results in a two-column staggered grid and keeps them in step with the
 * presenters' callbacks. startSearch stores the keyword, logs a statistics event and asks the
 * search presenter for results. Pull-to-refresh and load-more reuse that stored keyword, so both
 * do nothing until a search has run. onGetSearchPostList either replaces the list or appends a
 * page, and the like presenter's callbacks update one row by its adapter position. initView2 must
 * run before any search, because the presenters are null until then.
 */
package cc.topop.gacha.ui.search.view

import app.adapters.PostDiscoverAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.expand.likePost
import cc.topop.gacha.common.expand.unLikePost
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentDefaultBinding
import cc.topop.gacha.ui.post.contract.PostLikeContract
import cc.topop.gacha.ui.search.contract.PostSearchContract
import cc.topop.gacha.ui.search.fragment.BaseSearchDialogFragment
import cc.topop.gacha.ui.widget.DefaultEmptyView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.search.PostSearchModel
import app.search.presenter.PostSearchPresenter
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import app.remote.PostLikeModel
import app.post.PostLikePresenter

/**
 * Shows the posts found by a search.
 */
class PostSearchListFragment : BaseSearchDialogFragment(R.layout.fragment_default), PostSearchContract.IView, PostLikeContract.IView {
    // Binding is created lazily from the fragment view and cleared when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragmentDefaultBinding> {
        /**
         * Holds the cached binding. It is null before the first access and again after the view
         * lifecycle is destroyed.
         */
        private var value: FragmentDefaultBinding? = null

        /**
         * Returns the cached binding if there is one. Otherwise it binds the fragment's existing
         * root view, caches it, and registers an observer that clears the cache, so a recreated
         * view gets a fresh binding.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDefaultBinding {
            value?.let { return it }
            // requireView throws before onCreateView and after onDestroyView; that error is
            // rethrown with this delegate's own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // isAtLeast(INITIALIZED) fails only in the DESTROYED state.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentDefaultBinding.bind(view)
            value = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer is added once per created binding. The view lifecycle's onDestroy
            // arrives at onDestroyView, so the binding is not kept past the view it wraps.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    value = null
                }
            })
            return created
        }
    }
    private var adapter: PostDiscoverAdapter? = null

    private var presenter: PostSearchContract.IPresenter? = null
    private var likePresenter: PostLikeContract.IPresenter? = null

    private var searchKeyword: String? = null

    /**
     * Creates the presenters first, so callbacks and later searches can reach them. The setup
     * calls that follow read binding, so the view must already exist.
     */
    override fun initView2() {
        presenter = PostSearchPresenter(this, PostSearchModel())
        likePresenter = PostLikePresenter(this, PostLikeModel())

        setupRefresh()
        setupLayoutManager()
        initAdapter()
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh(it) }
        finishRefresh(binding.swipeRefreshLayout)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadSearchPosts()
    }

    /**
     * isLoadMore=false makes the result replace the list. With a null keyword the refresh requests
     * nothing.
     */
    private fun loadSearchPosts() {
        val kw = searchKeyword
        if (kw != null) {
            presenter?.getSearchPostList(kw, false, false)
        }
    }

    private fun initAdapter() {
        adapter = PostDiscoverAdapter().apply {
            binding.recyclerView.adapter = this
            binding.recyclerView.addItemDecoration(
                    GridItemDecoration.Builder(context)
                            .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                            .color(resources.getColor(R.color.gacha_interal_line))
                            .setHor(true)
                            .setDrawFirstTopLine(true)
                            .build())
            emptyView = DefaultEmptyView(requireContext())
            setOnItemClickListener { _, _, position ->
                val post = this@PostSearchListFragment.adapter?.getItem(position) as PostNew?
                DIntent.switchPostPageActivity(context, post)
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_like, R.id.tv_like_number -> {
                        val post = this@PostSearchListFragment.adapter?.getItem(position) as PostNew?
                        if (post != null && post.id != null) {
                            if (post.is_like == true) {
                                likePresenter?.unLike(post.id, position)
                            } else {
                                likePresenter?.like(post.id, position)
                            }
                        }
                    }
                }
            }
            // Loads the next page using the stored keyword, with isLoadMore=true so the result is
            // appended.
            setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)
        }
    }

    private fun onLoadMore() {
        val kw = searchKeyword
        if (kw != null) {
            presenter?.getSearchPostList(kw, true, false)
        }
    }

    private fun setupLayoutManager() {
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Empties the adapter's list in place, then redraws the whole list.
     */
    override fun clearSearchResults() {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * The refresh indicator is finished on both paths. During load-more, an empty page ends
     * paging. Null posts, however, make the size check false, so an empty list is added and paging
     * stays open. For a fresh result, null posts leave the old list unchanged. Exceptions, such as
     * binding access after the view is gone, are printed and swallowed.
     */
    override fun onGetSearchPostList(data: PostNewContainer, isLoadMore: Boolean) {
        try {
            finishRefresh(binding.swipeRefreshLayout)
            if (isLoadMore) {
                if (data.posts?.size == 0) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.addData(data.posts ?: ArrayList())
                    adapter?.loadMoreComplete()
                }
            } else {
                val posts = data.posts
                if (posts != null) {
                    adapter?.setNewData(posts)
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun onLikeSuccess(result: String, adapterPosition: Int?) {
        // adapterPosition may be null and is passed through unchanged.
        adapter?.likePost(adapterPosition)
    }

    override fun onUnLikeSuccess(result: String, adapterPosition: Int?) {
        adapter?.unLikePost(adapterPosition)
    }

    /**
     * The keyword is stored even when it is null. In that case keyword.toString() puts the text
     * "null" into the event map, while the presenter still receives the null keyword.
     */
    override fun startSearch(keyword: String?, isLoadMore : Boolean, isRetry : Boolean) {
        searchKeyword = keyword
        val map = HashMap<String, Any>()
        map["query"] = keyword.toString()
        StatisticsUtils.eventDefault(context, "v3_search", map)
        presenter?.getSearchPostList(keyword, isLoadMore, isRetry)
    }
}
