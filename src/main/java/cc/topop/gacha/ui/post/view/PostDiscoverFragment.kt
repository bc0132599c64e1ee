/*
 * Shows posts in a two-column staggered grid, with pull-to-refresh, paging on scroll and like
 * toggles. The view binding is set in onCreateView, and loadData must run after it. loadData wires
 * the refresh listener, builds the adapter, creates both presenters, requests the first page and
 * then subscribes the adapter to like updates. The presenters report back through
 * onGetPostDiscoverSuccess, onLikeSuccess, onUnLikeSuccess and showError, and those callbacks are
 * the only code that changes the adapter's data.
 */
package cc.topop.gacha.ui.post.view

import app.adapters.PostDiscoverAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.expand.likePost
import cc.topop.gacha.common.expand.registerUpdatePostLike
import cc.topop.gacha.common.expand.unLikePost
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.FragmentPostDiscoverBinding
import cc.topop.gacha.ui.base.view.fragment.ProgressFragment
import cc.topop.gacha.ui.post.contract.PostDiscoverContract
import cc.topop.gacha.ui.post.contract.PostLikeContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.disposables.Disposable
import app.post.PostDiscoverPresenter
import app.post.PostLikePresenter
import app.remote.PostDiscoverModel
import app.remote.PostLikeModel

/**
 * 发现界面帖子列表
 */
class PostDiscoverFragment : ProgressFragment(),
    PostDiscoverContract.IView,
    PostLikeContract.IView,
    OnScrollTopListener{
    /**
     * Null until initRecycler runs, so every call through `?.` before loadData does nothing.
     */
    var postAdapter: PostDiscoverAdapter? = null
    /**
     * Assigned in initPresenters; reading it before loadData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: PostDiscoverContract.IPresenter
    lateinit var mPostLikePresenter: PostLikeContract.IPresenter
    /**
     * Subscription from registerUpdatePostLike; it stays null if the adapter was null at that
     * moment, and onDestroy disposes it.
     */
    var likeUpdateDisposable : Disposable? = null

    /**
     * Assigned in onCreateView, so the helper methods that use it only work after the view exists.
     */
    private lateinit var binding : FragmentPostDiscoverBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_post_discover
    }

    /**
     * initRecycler must run before registerUpdatePostLike, or `postAdapter?.let` yields null and
     * no like updates arrive; initPresenters must run before getPostDiscover because the presenter
     * is lateinit.
     */
    override fun loadData() {
        setupRefresh()
        initRecycler()
        initPresenters()
        mPresenter.getPostDiscover(false)
        likeUpdateDisposable = postAdapter?.let { it.registerUpdatePostLike() }
    }

    companion object {

        fun newInstance(): PostDiscoverFragment {
            return PostDiscoverFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view for its container to
        // attach.
        binding = FragmentPostDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener { refreshData() }
    }

    /**
     * true asks for the next page, which onGetPostDiscoverSuccess appends to the list.
     */
    private fun loadMore() {
        mPresenter.getPostDiscover(true)
    }

    /**
     * false asks for the first page, which replaces the whole list.
     */
    private fun refreshData() {
        mPresenter.getPostDiscover(false)
    }

    private fun initPresenters() {
        mPresenter = PostDiscoverPresenter(this, PostDiscoverModel())
        mPostLikePresenter = PostLikePresenter(this, PostLikeModel())
    }

    private fun initRecycler() {
        postAdapter = PostDiscoverAdapter()
        // Two columns laid out vertically, with each item keeping its own height.
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        with(binding.recyclerData) {
            layoutManager = gridLayoutManager
            adapter = postAdapter
        }
        postAdapter?.setEnableLoadMore(true)
        // The adapter calls loadMore when the list scrolls near its end, until loadMoreEnd stops
        // paging.
        postAdapter?.setOnLoadMoreListener({ loadMore() }, binding.recyclerData)
        binding.recyclerData.addItemDecoration(
            GridItemDecoration.Builder(context)
                .size(resources.getDimension(R.dimen.dp_8).toInt())
                .color(resources.getColor(R.color.gacha_interal_line))
                .setHor(true)
                .setDrawFirstTopLine(true)
                .build()
        )
        // Shown by the adapter whenever its data is empty, including after a refresh that returns
        // no posts.
        postAdapter?.setEmptyView(DefaultEmptyView(requireContext()))
        postAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val post = postAdapter?.getItem(position)
                DIntent.switchPostPageActivity(context, post)
            }
        }
        postAdapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                when(view?.id){
                    R.id.iv_user_cover->{
                        val post = postAdapter?.getItem(position)
                        if (post != null) {
                            // A post without a user passes null for both id and nickname.
                            DIntent.showUserDetailActivity(
                                requireContext(),
                                post.user?.id?.toLong(),
                                post.user?.nickname
                            )
                        }
                    }
                    R.id.iv_like,
                    R.id.tv_like_number->{
                        val post =
                            postAdapter?.getItem(position)
                        // A like count or icon tap toggles the state: an is_like of null or false
                        // sends like, and true sends unLike. The position is passed on so the
                        // success callback updates that same row.
                        if(post?.id != null){
                            if(post.is_like == true){
                                mPostLikePresenter.unLike(post.id, position)
                            }else{
                                mPostLikePresenter.like(post.id, position)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onGetPostDiscoverSuccess(isLoadMore: Boolean, postContainer: PostNewContainer) {
        if(isLoadMore){
            // Elvis binds tighter than `==`, so a null list counts as size 0 and ends paging.
            if(postContainer.posts?.size ?: 0 == 0){
                postAdapter?.loadMoreEnd()
            }else{
                // Loading is marked complete before the items are appended, so a later scroll can
                // trigger the next page.
                postAdapter?.loadMoreComplete()
                postContainer.posts?.let { postAdapter?.addData(it) }
            }
        }else{
            // A refresh replaces the data even when posts is null, and then stops the refresh
            // spinner.
            postAdapter?.setNewData(postContainer.posts)
            finishRefresh(binding.swipeRefreshLayout)
        }
    }

    override fun onLikeSuccess(postId: String, position: Int?) {
        // The position is passed through unchanged, so the likePost extension decides what a null
        // position does.
        postAdapter?.let { it.likePost(position) }
    }

    override fun onUnLikeSuccess(postId: String, position: Int?) {
        postAdapter?.let { it.unLikePost(position) }
    }

    /**
     * Clears both the refresh spinner and an in-progress page load, so a failed request does not
     * leave either indicator running.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
        if (postAdapter?.isLoading == true) postAdapter?.loadMoreFail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops like updates from reaching the adapter after the fragment is destroyed.
        likeUpdateDisposable?.dispose()
    }

    override fun onScrollTop() {
        // Jumps to the first item without animation.
        binding.recyclerData.scrollToPosition(0)
    }
}
