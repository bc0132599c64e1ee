/*
 * Shows a feed of posts in a two-column staggered grid and routes user actions on them to four
 * presenters: feed loading, delete, like and follow. loadData runs the setup in a fixed order: it
 * reads the serialized PostIntentParams from the arguments first, because both the list setup and
 * the feed presenter read them. It then wires pull-to-refresh, the adapter and the presenters,
 * subscribes to like, follow and RxBus refresh events, and requests the first page. The presenters
 * answer through the IView callbacks, which change adapter data in place and notify the grid.
 * Those callbacks offset positions by the header count.
 */
package cc.topop.gacha.ui.post.view

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.adapters.PostListAdapter
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.following.FollowingModel
import following.FollowingPresenter
import app.remote.PostDeleteModel
import app.remote.PostFeedModel
import app.remote.PostLikeModel
import app.post.PostDeletePresenter
import app.post.PostLikePresenter
import app.post.PostPresenter

import io.reactivex.disposables.Disposable

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.local.PostRefresh
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.local.enumtype.PostGroupType
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.expand.following
import cc.topop.gacha.common.expand.followingCancel
import cc.topop.gacha.common.expand.registerUpdatePostFollow
import cc.topop.gacha.common.expand.registerUpdatePostLike
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.FragmentPostListBinding
import cc.topop.gacha.ui.base.view.fragment.ProgressFragment
import cc.topop.gacha.ui.mine.following.contract.FollowingContract
import cc.topop.gacha.ui.post.contract.PostContract
import cc.topop.gacha.ui.post.contract.PostDeleteContract
import cc.topop.gacha.ui.post.contract.PostLikeContract
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper2

/**
 * Feed screen that acts as the view for the feed, following, delete and like contracts, and
 * scrolls to the top when asked through OnScrollTopListener.
 */
open class PostListFragment : ProgressFragment(R.layout.fragment_post_list), FollowingContract.IView, PostContract.IView, PostDeleteContract.IView, PostLikeContract.IView, OnScrollTopListener {

    // 视图销毁后清空的 Binding
    protected val binding by object : ReadOnlyProperty<Fragment, FragmentPostListBinding> {
        /**
         * Holds the binding for the current view instance, and is reset to null when that view's
         * lifecycle is destroyed.
         */
        private var cachedBinding: FragmentPostListBinding? = null

        /**
         * Returns the cached binding if there is one. Otherwise it binds the existing fragment
         * view and caches the result, then adds an observer so that a later view gets a fresh
         * binding. Any access while no view exists throws IllegalStateException.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentPostListBinding {
            cachedBinding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // DESTROYED ranks below INITIALIZED, so this check only rejects a view lifecycle that
            // has already been destroyed.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val created = FragmentPostListBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // 视图销毁时清除缓存的 Binding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }

    /**
     * Stays null until initRecyclerView runs, which is why every presenter callback reaches it
     * through a safe call.
     */
    var adapter: PostListAdapter? = null
        private set

    lateinit var mPresenter: PostContract.IPresenter
    lateinit var mFollowingPresenter: FollowingContract.IPresenter
    lateinit var mPostDeletePresenter: PostDeleteContract.IPresenter
    lateinit var mPostLikePresenter: PostLikeContract.IPresenter

    /**
     * Created in loadData. Until then, back presses and image clicks do nothing.
     */
    var imageWatcherHelper: ImageWatcherHelper2? = null
        private set

    // 点赞事件监听
    private var likeDisposable: Disposable? = null
    // 关注事件监听
    private var followDisposable: Disposable? = null

    // banner头部
    private var bannerHead: PostBannerHead? = null

    // data
    private var intentParams: PostIntentParams? = null

    override fun getPageName(): String = "蛋圈主页"

    /**
     * 图片查看器处理返回键
     */
    fun handleBackPressed(): Boolean {
        // Reports false when no viewer exists, so the caller goes on with its normal back
        // handling.
        return imageWatcherHelper?.handleBackPressed()?:false
    }

    private fun refreshBannerHead() {
        // Only the trade-question group shows the banner placeholder. In every other group this
        // does nothing, even when a banner head exists.
        if (intentParams?.group == PostGroupType.POST_TRADE_QUESTION.value) {
            // 交易求购页面展示
            bannerHead?.showPlaceholder()
        }
    }

    /**
     * 绑定presenter
     */
    private fun initPresenters() {
        // createPostPresenter reads intentParams, so initArguments must already have run.
        mPresenter = createPostPresenter()
        mPostDeletePresenter = PostDeletePresenter(this, PostDeleteModel())
        mPostLikePresenter = PostLikePresenter(this, PostLikeModel())
        mFollowingPresenter = FollowingPresenter(this, FollowingModel())
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        adapter = PostListAdapter()
        adapter?.setRelatedUserId(intentParams?.group)
        // 蛋圈banner
        val ctx = context
        // The banner header is only added when a context is available and
        // GachaApplication.isEnabled is true. Otherwise bannerHead stays null and later banner
        // updates are skipped.
        if (ctx != null && GachaApplication.isEnabled) {
            val head = PostBannerHead(ctx)
            bannerHead = head
            adapter?.addHeaderView(head)
        }
        val rv = binding.recyclerData
        // Two columns that scroll vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv.layoutManager = layoutManager
        rv.adapter = adapter

        // The grid spacing is the dp_8 dimension converted to whole pixels and drawn in the
        // gacha_interal_line colour.
        val decoration = GridItemDecoration.Builder(context)
                .size(resources.getDimension(R.dimen.dp_8).toInt())
                .color(ContextCompat.getColor(requireContext(), R.color.gacha_interal_line))
                .build()

        rv.addItemDecoration(decoration)

        // 加载更多
        adapter?.setEnableLoadMore(true)
        // Scrolling near the end calls getPostData(true), and the next page arrives in
        // onGetPostSuccess with isLoadMore set.
        adapter?.setOnLoadMoreListener({ loadMorePosts() }, binding.recyclerData)

        // Only PostNew items open the post page. Other MultiItemEntity rows ignore taps.
        adapter?.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? PostNew)?.let {
               DIntent.switchPostPageActivity(context, it)
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_cover -> {
                    (adapter.getItem(position) as? PostNew)?.let {
                        val userId = it.user?.id?.toLong()
                        val nickName = it.user?.nickname
                        DIntent.showUserDetailActivity(context, userId, nickName)
                    }
                }
                R.id.tv_jump_user_store -> {
                    (adapter.getItem(position) as? PostNew)?.let {
                        openUserDetail(it)
                    }
                }
                // A post whose is_like is null counts as not liked and gets a like request. The
                // position sent here indexes adapter.data, and the header count is added back when
                // the row is refreshed.
                R.id.iv_like, R.id.tv_like_number -> {
                    (adapter.getItem(position) as? PostNew)?.let {
                        // Posts without an id send no request.
                        it.id?.run {
                            if (it.is_like == true) {
                                mPostLikePresenter.unLike(it.id, position)
                            } else {
                                mPostLikePresenter.like(it.id, position)
                            }
                        }
                    }
                }
            }
        }

        adapter?.mOnPostItemChildViewClickListener = (object : OnPostItemChildViewClickListener {
            override fun onClickFollowButton(userId: Int?, isFollowed: Boolean?, position: Int?) {
                // A null follow state counts as not followed, so the tap sends a follow request.
                // Example: isFollowed null gives following false, which calls followingMe.
                val following = isFollowed ?: false
                val id = userId?.toLong()
                if (!following) {
                    mFollowingPresenter.followingMe(id, position)
                } else {
                    mFollowingPresenter.followingMeCancel(id, position)
                }
            }

            override fun onClickLikeButton(item: PostNew?, position: Int?) {
                item?.let {
                    // Unlike the child-click path above, a null is_like here cancels the tap
                    // entirely.
                    val isLiked = item.is_like ?: return@let
                    item.id?.let {
                        if (!isLiked) {
                            mPostLikePresenter.like(item.id, position)
                        } else {
                            mPostLikePresenter.unLike(item.id, position)
                        }
                    }
                }
            }

            override fun onClickPostImageClick(imageView: ImageView?, imageViews: SparseArray<ImageView>, images: MutableList<String>?, item: PostNew?) {
                // Every image string is parsed into a Uri. map is used only to fill imageLists,
                // and its result is discarded.
                val imageLists = ArrayList<Uri>()
                images?.map {
                    imageLists.add(Uri.parse(it))
                }
                item?.let {
                    imageWatcherHelper?.setPost(it)
                }
                // The viewer opens from the tapped view, so nothing is shown when that view is
                // null.
                imageView?.let { imageWatcherHelper?.show(it, imageViews, imageLists) }
            }
        })
        adapter?.setEmptyView(R.layout.no_data_empty_view)
    }

    /**
     * 初始化SwipeFreshRefreshLayout
     */
    private fun initRefresh() {
        // A pull reloads the first page and, when enabled, the circle config as well.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshPosts()
        }
    }

    private fun openUserDetail(pn: PostNew?) {
        // Picks the tab of the user page from the post's content kind. Example: a consignment post
        // (Post_Card_Kind_JiShou) opens TAB_CONSIGNMENT. A null or unlisted kind falls back to
        // TAB_TRADE.
        val tabId = when (pn?.content?.kind) {
            //交换
            PostCardKind.Post_Card_Kind_JiaoHuan -> {
                MinePostHeadTab.TAB_SWAP
            }
            //寄售
            PostCardKind.Post_Card_Kind_JiShou -> {
                MinePostHeadTab.TAB_CONSIGNMENT
            }
            //拼团
            PostCardKind.Post_Card_KInd_PinTuan -> {
                MinePostHeadTab.TAB_GROUP
            }
            else -> {
                MinePostHeadTab.TAB_TRADE
            }
        }
        val userId = pn?.user?.id?.toLong()
        val nickName = pn?.user?.nickname
        DIntent.showUserDetailActivity(context, userId, nickName, tabId)
    }

    /**
     * The order matters. initRecyclerView creates the adapter before the like and follow sync is
     * registered on it, and refreshPosts needs mPresenter from initPresenters.
     */
    override fun loadData() {
        initArguments()

        initRefresh()

        initRecyclerView()

        initPresenters()

        imageWatcherHelper = ImageWatcherHelper2.with(activity, SimpleLoader())

        // 点赞状态同步
        likeDisposable = adapter?.registerUpdatePostLike()
        // 关注状态同步
        followDisposable = adapter?.registerUpdatePostFollow()

        // 刷新事件监听
        RxBus.getDefault()?.toObservable(PostRefresh::class.java)?.
                subscribe {
                    handleRefreshEvent(it as PostRefresh)
                }?.let { addDisposable(it) }

        TLog.d("__________________________", "baseInit")
        refreshPosts()
    }

    /**
     * The luck group only reacts to POST_LUCK_REFRESH_TAG, and every other group only to the
     * default tag. A match reloads the first page without touching the circle config.
     */
    private fun handleRefreshEvent(refresh: PostRefresh) {
        if (intentParams?.group == PostGroupType.POST_LUCK.value) {
            if (PostRefresh.POST_LUCK_REFRESH_TAG == refresh.tag) {
                mPresenter.getPostData(false)
            }
        } else {
            if (PostRefresh.PSOT_REFRESH_DEFAUL_TAG == refresh.tag) {
                mPresenter.getPostData(false)
            }
        }
    }

    fun initArguments() {
        // With no arguments, intentParams stays null and the presenter gets null filters.
        val args = arguments ?: return
        val data = args.getSerializable(PostIntentParams.INTENT_KEY_PARAMS)
        data?.let {
            // The stored value is cast straight to PostIntentParams, which newInstance guarantees
            // for fragments it creates.
            intentParams = data as PostIntentParams
            TLog.d("initArguments", "post arguments -> data = $data")
        }
    }

    /**
     * Copies the circle id, topic, group and sort type from the intent params into the feed
     * request filters.
     */
    fun createPostPresenter(): PostContract.IPresenter {
        val p = PostPresenter(this, PostFeedModel())
            p.setCircleId(intentParams?.machineId)
            p.setKeyword(intentParams?.topic)
            p.setPostType(intentParams?.group)
        p.setSortType(intentParams?.sourceType)
        return p
    }

    /**
     * 刷新帖子
     */
    fun refreshPosts() {
        // false requests the first page. The circle config is only fetched when the feature is
        // enabled, using group 0 when no group is set.
        mPresenter.getPostData(false)
        if (GachaApplication.isEnabled) {
            val group = intentParams?.group ?: 0
            mPresenter.circleConfig(group)
        }
    }

    /**
     * 加载更多数据
     */
    fun loadMorePosts() {
        mPresenter.getPostData(true)
    }

    /**
     * For load-more, an empty page ends paging and a non-empty page is appended. For a refresh,
     * the list is replaced and the spinner is stopped.
     */
    override fun onGetPostSuccess(posts: List<MultiItemEntity>, isLoadMore: Boolean) {
        if (isLoadMore) {
            if (posts.isNotEmpty()) {
                adapter?.addData(posts)
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
        } else {
            // Reaching binding without a view would throw, so the spinner is only stopped while
            // the view exists.
            if (view != null) {
                finishRefresh(binding.swipeRefreshLayout)
            }
            adapter?.setNewData(posts)
        }
    }

    /**
     * The banner is applied before the placeholder check, and both are skipped when no banner
     * header was added.
     */
    override fun onGetCircleConfigSuccess(banners: BradeLiaBanner) {
        bannerHead?.setBanner(banners)
        refreshBannerHead()
    }

    override fun onLikeSuccess(postId: String, position: Int?) {
        if (position != null) {
            // position indexes adapter.data, which excludes headers, so the header count is added
            // when notifying. Example: position 3 with one banner header refreshes row 4.
            val item = adapter?.data?.get(position)
            if (item is PostNew) {
                item.is_like = true
                item.counts?.let {
                    // The count changes locally and is not reloaded from the server.
                    it.likes += 1
                }
                adapter?.let {
                    it.notifyItemChanged(position + it.headerLayoutCount)
                }
            }
        }
    }

    override fun onUnLikeSuccess(postId: String, position: Int?) {
        if (position != null) {
            val item = adapter?.data?.get(position)
            if (item is PostNew) {
                item.is_like = false
                item.counts?.let {
                    // The like count is decremented in place, the mirror of onLikeSuccess.
                    it.likes -= 1
                }
                adapter?.let {
                    it.notifyItemChanged(position + it.headerLayoutCount)
                }
            }
        }
    }

    override fun onDeleteSuccess(post: PostNew, position: Int?) {
        // Removal only happens while the fragment is attached, because the toast needs a context.
        if (position != null && context != null) {
            ToastUtils.show(requireContext(),getString(R.string.delete_success))
            adapter?.remove(position)
        }
    }

    /**
     * Clears any pull-to-refresh spinner. It only marks load-more as failed if a load-more is
     * actually running, so an error from a refresh does not disturb the paging state.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        if (view != null) {
            finishRefresh(binding.swipeRefreshLayout)
        }
        if (adapter?.isLoading == true) adapter?.loadMoreFail()
    }

    /**
     * The like and follow sync listeners live as long as the fragment, not its view, so they are
     * disposed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        likeDisposable?.dispose()
        followDisposable?.dispose()
    }

    override fun onFollowingMeSuccess(userId: Long?, position: Int?) {
        adapter?.let {
            // Marks the item at the given position as followed in the adapter.
            it.following(position)
        }
    }

    override fun onUnFollowingMeSuccess(userId: Long?, position: Int?) {
        adapter?.let {
            // Reverses onFollowingMeSuccess for the item at the given position.
            it.followingCancel(position)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

        /**
         * Stores the params under INTENT_KEY_PARAMS, where initArguments reads them back.
         */
        fun newInstance(params: PostIntentParams) : PostListFragment {
            val fragment = PostListFragment()
            val data = Bundle()
            data.putSerializable(PostIntentParams.INTENT_KEY_PARAMS, params)
            fragment.arguments = data
            return fragment
        }
    }

    // 列表滚动到顶部
    override fun onScrollTop() {
        // Skipped while there is no view, because reaching binding would throw.
        if (view != null) {
            binding.recyclerData.scrollToPosition(0)
        }
    }


}
