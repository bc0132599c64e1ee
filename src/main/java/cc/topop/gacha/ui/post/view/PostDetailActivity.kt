/*
 * Shows one post and its comments in a header above a two-column list of recommended posts, and
 * handles likes, follows, comments, sharing and deletion. init reads the post id, builds five
 * presenters, sets the header and list listeners, subscribes to LikeEvents and starts loading;
 * results come back through the IView callbacks. The header post and the list items take separate
 * paths. Header likes use position -1 and header follows use a null position; both are broadcast
 * on RxBus, and this screen's own subscription updates the header. List rows are changed in place
 * by position. onDestroy disposes both subscriptions.
 */
package cc.topop.gacha.ui.post.view

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters.PostListAdapter
import app.following.FollowingModel
import app.post.CommentPresenter
import app.post.PostDeletePresenter
import app.post.PostDetailPresenter
import app.post.PostLikePresenter
import app.remote.PostDeleteModel
import app.remote.PostDetailModel
import app.remote.PostLikeModel
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.bean.local.FollowEvent
import cc.topop.gacha.bean.local.LikeEvent
import cc.topop.gacha.bean.local.PostRefresh
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.common.expand.following
import cc.topop.gacha.common.expand.followingCancel
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.mine.following.contract.FollowingContract
import cc.topop.gacha.ui.post.contract.CommentContract
import cc.topop.gacha.ui.post.contract.PostDeleteContract
import cc.topop.gacha.ui.post.contract.PostDetailContract
import cc.topop.gacha.ui.post.contract.PostLikeContract
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.share.ChatShareDialogFragment
import cc.topop.gacha.ui.widget.PostBannerLayout
import app.comment.CommentDeleteApi
import following.FollowingPresenter
import io.reactivex.disposables.Disposable

/**
 * Detail screen of a circle post (DIntent.showPostDetailActivity, route gacha://circle/post/:id).
 * The header shows the post, its content card and its comments; the list below shows the posts
 * recommended for it. Extras: "JUMP_POST_DETAIL_ID" (the post id), "SHOW_KEY_BOARD".
 */
class PostDetailActivity : BasePostActivity(),
        PostDetailContract.IView,
        PostLikeContract.IView,
        FollowingContract.IView,
        CommentContract.IView,
        PostDeleteContract.IView {

    /**
     * Read from the intent in init. When the extra is missing it stays null, and refreshData and
     * load-more then do nothing.
     */
    private var postId: String? = null

    /**
     * Set only when the detail loads. Until then, delete, like, comment and load-more-comment
     * actions return early, and sharePost shows its toast.
     */
    var post: PostNew? = null
        private set

    /**
     * Assigned when getContentView builds the list.
     */
    private var recyclerView: RecyclerView? = null

    private var headView: PostDetailHead? = null

    /**
     * Holds the recommended posts, with the detail header as its header view. Row notifications
     * therefore add headerLayoutCount to the data index.
     */
    private val adapter: PostListAdapter = PostListAdapter()

    /**
     * Kept so the LikeEvent subscription can be disposed in onDestroy.
     */
    private var likeDisposable: Disposable? = null

    /**
     * All five are created in initPresenters, which init runs before any listener or load uses
     * them.
     */
    lateinit var mPostDetailPresenter: PostDetailPresenter
    lateinit var mPostLikePresenter: PostLikeContract.IPresenter
    lateinit var mPostDeletePresenter: PostDeleteContract.IPresenter
    lateinit var mCommentPresenter: CommentPresenter
    lateinit var mFollowingPresenter: FollowingContract.IPresenter

    /**
     * Turns the URLs into Uris and opens the image viewer. It opens from the tapped view among
     * imageViews when there is one; otherwise the Uris and their count are passed. A null list
     * opens nothing, and a given post is set on the viewer first.
     */
    private fun showImages(imageView: ImageView?, imageViews: SparseArray<ImageView>, images: List<String>?, pn: PostNew?) {
        val uris = images?.map { Uri.parse(it) } ?: return
        pn?.let { iwHelper.setPost(it) }
        imageView?.let { iwHelper.show(it, imageViews, uris) } ?: iwHelper.show(uris, uris.size)
    }

    /**
     * isFollow is the current state: true unfollows, while false or null follows. The position
     * reaches the success callback unchanged, where null stands for the header's author.
     */
    private fun toggleFollowing(isFollow: Boolean?, userId: Int?, position: Int?) {
        if (isFollow == true) {
            mFollowingPresenter.followingMeCancel(userId?.toLong(), position)
        } else {
            mFollowingPresenter.followingMe(userId?.toLong(), position)
        }
    }

    private fun initHeadView() {
        headView = PostDetailHead(this).also { header ->
            header.mOnPostItemChildViewClickListener = object : OnPostItemChildViewClickListener {
                // A null position marks the header's own author, so the result is broadcast.
                override fun onClickFollowButton(userId: Int?, isFollow: Boolean?, currentPosition: Int?) {
                    toggleFollowing(isFollow, userId, null)
                }

                // The header ignores the item and goes through postLikClickButton, which reads the
                // loaded post.
                override fun onClickLikeButton(item: PostNew?, currentPosition: Int?) {
                    postLikClickButton()
                }

                override fun onClickPostImageClick(view: ImageView?, imageViews: SparseArray<ImageView>, urls: MutableList<String>?, item: PostNew?) {
                    showImages(view, imageViews, urls, item)
                }
            }
            header.mOnBannerItemClickListener = object : PostBannerLayout.OnBannerItemClickListener {
                override fun onBannerItemClick(position: Int, imageView: ImageView, imageViews: SparseArray<ImageView>, urls: MutableList<String>) {
                    showImages(imageView, imageViews, urls, post)
                }
            }
            // The comment list sends its reply, report, delete and load-more actions back to this
            // activity through the GachaPostInputAction methods below.
            header.binding.recycleComment.setInputAction(this)
            adapter.setHeaderView(header)
        }

        // List rows pass their own position, so follow and like results update only that row.
        adapter.mOnPostItemChildViewClickListener = object : OnPostItemChildViewClickListener {
            override fun onClickFollowButton(userId: Int?, isFollow: Boolean?, currentPosition: Int?) {
                toggleFollowing(isFollow, userId, currentPosition)
            }

            override fun onClickLikeButton(item: PostNew?, currentPosition: Int?) {
                // List likes go through PostDetailPresenter, so they come back in
                // onLikeAdapterSuccess and post no LikeEvent. A null is_like counts as not liked.
                val id = item?.id ?: return
                if (item.is_like == true) {
                    mPostDetailPresenter.unLikeAdapter(id, currentPosition)
                } else {
                    mPostDetailPresenter.likeAdapter(id, currentPosition)
                }
            }

            override fun onClickPostImageClick(view: ImageView?, imageViews: SparseArray<ImageView>, urls: MutableList<String>?, item: PostNew?) {
                showImages(view, imageViews, urls, item)
            }
        }
        // Only PostNew items open. getOrNull ignores a position outside the data.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data.getOrNull(position)
            if (item is PostNew) {
                DIntent.switchPostPageActivity(this, item)
            }
        }
        // Load-more asks for the next recommendation page with refresh false; the answer arrives
        // in onGetPostsSuccess.
        adapter.setOnLoadMoreListener({ postId?.let { mPostDetailPresenter.fetchRecommendData(it, false) } }, recyclerView)
    }

    private fun initPresenters() {
        mPostDetailPresenter = PostDetailPresenter(this, PostDetailModel())
        mPostLikePresenter = PostLikePresenter(this, PostLikeModel())
        mPostDeletePresenter = PostDeletePresenter(this, PostDeleteModel())
        mCommentPresenter = CommentPresenter(this, CommentDeleteApi())
        mFollowingPresenter = FollowingPresenter(this, FollowingModel())
    }

    /**
     * The header post follows LikeEvents for its id, whichever screen liked it.
     */
    private fun subscribeLikeEvents() {
        // If getDefault returns null, nothing is subscribed and likeDisposable stays null.
        likeDisposable = RxBus.getDefault()?.toObservable(LikeEvent::class.java)
                ?.subscribe { event ->
                    val current = post ?: return@subscribe
                    // Events for other posts are ignored. For this post the flag and count follow
                    // the event (for example, 10 likes plus a like event gives 11) and the
                    // header's like state is redrawn.
                    if (current.id == event.id) {
                        current.is_like = event.like
                        current.counts?.let { it.likes += if (event.like) 1 else -1 }
                        updateLikeState(event.like, current.counts?.likes)
                    }
                }
    }

    override fun getContentView(): View {
        return RecyclerView(this).also {
            recyclerView = it
            // Two vertical columns hold the recommended posts below the header.
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    override fun getBottomView(): View? = null

    override fun init(savedInstanceState: Bundle?) {
        // super.init runs first. The id must be read before refreshData uses it, and the
        // presenters must exist before the header listeners and loads call them.
        super.init(savedInstanceState)
        postId = intent.getStringExtra("JUMP_POST_DETAIL_ID")
        initPresenters()
        initHeadView()
        recyclerView?.adapter = adapter
        subscribeLikeEvents()
        refreshData()
        delayShowSoftWare()
    }

    /**
     * Does nothing without an id. Otherwise it loads the detail and the first recommendation page,
     * with refresh true.
     */
    override fun refreshData() {
        postId?.let {
            mPostDetailPresenter.getPostDetail(it)
            mPostDetailPresenter.fetchRecommendData(it, true)
        }
    }

    override fun getTitleText(): CharSequence = "详情"

    override fun getTargetUserName(): String = post?.user?.nickname ?: ""

    override fun getTargetUserId(): Long? = post?.user?.id?.toLong()

    /**
     * True only when the loaded post is marked as the user's own; false before it loads.
     */
    override fun isAuthor(): Boolean = post?.isMe == true

    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
    }

    override fun prepareInputHint() {
        headView?.clearComments()
    }

    override fun deletePost() {
        post?.id?.let { mPostDeletePresenter.delete(it, null) }
    }

    override fun reportPost() {
        // Posts pass 11 here, while comments pass 12 in reportComment.
        DIntent.showReportActivity(this, post?.id, 11)
    }

    override fun sendComment2(content: String) {
        val id = post?.id ?: return
        // Needs a loaded post. If the header builds no request from the text, nothing is sent.
        headView?.buildCommentRequest(content)?.let { mCommentPresenter.sendComment(id, it) }
    }

    override fun postLikClickButton() {
        val current = post ?: return
        val id = current.id ?: return
        // Position -1 marks the header post, so the success callback broadcasts the LikeEvent.
        when (current.is_like) {
            true -> mPostLikePresenter.unLike(id, -1)
            false -> mPostLikePresenter.like(id, -1)
            // A null is_like sends no request.
            null -> {}
        }
    }

    override fun sharePost() {
        post?.let {
            val shown = ChatShareDialogFragment()
                    .setShareBean(ShareBean.createShare(it.share_data))
                    .setShareTip(it.shareChatContent)
                    .showDialogFragment(this)
            // Returns only if the dialog was shown. With no post loaded, or a null result, the
            // unsupported-share toast appears.
            if (shown != null) return
        }
        ToastUtils.showShortToast("抱歉不支持分享")
    }

    // ---- PostDetailContract.IView ----

    override fun onGetPostDetailSuccess(post: PostNew) {
        // Stored before the header is filled, so later actions and LikeEvents read this post.
        this.post = post
        finishRefreshing()
        headView?.setData(post)
        // The like state is drawn only when is_like is known.
        post.is_like?.let { updateLikeState(it, post.counts?.likes) }
        setCommentCount(post.counts?.comments)
        // Comments load only after the post arrives, using its id.
        post.id?.let { mCommentPresenter.fetchData(it) }
    }

    override fun onGetPostsSuccess(refresh: Boolean, container: PostNewContainer) {
        finishRefreshing()
        val posts = container.posts ?: emptyList()
        // A refresh replaces the list and shows the header footer only when there are posts. A
        // later page that comes back empty ends load-more; otherwise its posts are appended and
        // load-more is reset.
        if (refresh) {
            headView?.setFooterVisible(posts.isNotEmpty())
            adapter.setNewData(posts)
        } else if (posts.isEmpty()) {
            adapter.loadMoreEnd()
        } else {
            adapter.addData(posts)
            adapter.loadMoreComplete()
        }
    }

    override fun onLikeAdapterSuccess(id: String, position: Int?) {
        updateListLike(position, true)
    }

    override fun onUnLikeAdapterSuccess(id: String, position: Int?) {
        updateListLike(position, false)
    }

    private fun updateListLike(position: Int?, like: Boolean) {
        val pos = position ?: return
        // position is a data index. It is ignored when out of range or not a PostNew. The row
        // changes in place: for example, unliking a row with 5 likes leaves 4.
        val item = adapter.data.getOrNull(pos) as? PostNew ?: return
        item.is_like = like
        item.counts?.let { it.likes += if (like) 1 else -1 }
        // notifyItemChanged needs an adapter position, so the header count is added to the data
        // index.
        adapter.notifyItemChanged(pos + adapter.headerLayoutCount)
    }

    // ---- PostLikeContract.IView ----

    override fun onLikeSuccess(id: String, position: Int?) {
        // The header's like result is broadcast rather than applied here. This screen's own
        // LikeEvent subscription then updates the header post and its count.
        RxBus.getDefault()?.post(LikeEvent(true, id))
    }

    override fun onUnLikeSuccess(id: String, position: Int?) {
        RxBus.getDefault()?.post(LikeEvent(false, id))
    }

    // ---- FollowingContract.IView ----

    override fun onFollowingMeSuccess(userId: Long?, position: Int?) {
        // A null position is the header's author: its title is redrawn and a FollowEvent is
        // broadcast. Any other position updates that list row.
        if (position == null) {
            headView?.refreshTitle()
            RxBus.getDefault()?.post(FollowEvent(userId, true))
        } else {
            adapter.following(position)
        }
    }

    override fun onUnFollowingMeSuccess(userId: Long?, position: Int?) {
        if (position == null) {
            headView?.clearTitle()
            RxBus.getDefault()?.post(FollowEvent(userId, false))
        } else {
            adapter.followingCancel(position)
        }
    }

    // ---- CommentContract.IView ----

    /**
     * CommentPresenter hands false for the first page and true for a further one.
     */
    override fun onGetCommentsSuccess(refresh: Boolean, commentContainer: CommentContainer) {
        finishRefreshing()
        headView?.setComments(refresh, commentContainer.comments)
    }

    override fun onGetCommentsForParentSuccess(parentId: String, mCommentContainer: CommentContainer, position: Int) {
        headView?.addComments(parentId, mCommentContainer, position)
    }

    override fun onSendCommentSuccess(comment: Comment) {
        headView?.setNewComment(comment)
        resetInputBox()
        post?.id?.let { RxBus.getDefault()?.post(CommentEvent(1, it)) }
    }

    /**
     * This overload follows a comment delete and is told apart from the PostDeleteContract one
     * below by its parameters. It passes parentId and position to the header.
     */
    override fun onDeleteSuccess(parentId: String, position: Int) {
        headView?.showCommentsOf(parentId, position)
    }

    // ---- PostDeleteContract.IView ----

    override fun onDeleteSuccess(post: PostNew, position: Int?) {
        // A deleted post broadcasts a default-tag PostRefresh before the screen closes.
        RxBus.getDefault()?.post(PostRefresh(PostRefresh.PSOT_REFRESH_DEFAUL_TAG))
        finish()
    }

    // ---- GachaPostInputAction ----

    override fun loadMoreRelyComment(comment: Comment) {
        // Loads further replies under one comment, starting from the page that comment carries.
        // loadMoreComment loads more of the post's comments.
        val id = post?.id ?: return
        comment.id?.let { mCommentPresenter.loadMoreComments(id, it, comment.nextPage) }
    }

    override fun loadMoreComment() {
        post?.id?.let { mCommentPresenter.loadMoreComments(it) }
    }

    override fun replyComment(comment: Comment, fromUserId: String) {
        showReplyHint(comment, fromUserId)
    }

    override fun reportComment(comment: Comment) {
        DIntent.showReportActivity(this, comment.id, 12)
    }

    override fun deleteComment(comment: Comment, position: Int?) {
        // Sends nothing unless both the comment id and its position are known.
        if (comment.id != null && position != null) {
            mCommentPresenter.deleteComment(comment.id, position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both subscriptions are disposed, so events stop reaching this screen once it is
        // destroyed.
        likeDisposable?.dispose()
        headView?.disposeCommentSubscription()
    }
}
