/*
 * Shows the detail screen of a vote post: a header with the vote options, the post and its
 * comments, then a list of recommended posts that loads more on demand. init reads the vote id,
 * builds the header and list, creates the presenters, subscribes to like events and calls
 * refreshData, which requests the recommendations and the vote detail. When the detail arrives it
 * is stored in voteResponse and bound to the header. It also sets the bottom vote button and
 * starts the comment fetch for the post. Like and follow results either update an adapter row at a
 * given position or go out over RxBus. Both RxBus subscriptions are disposed in onDestroy.
 */
package cc.topop.gacha.ui.vote.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PostListAdapter
import app.following.FollowingModel
import app.post.CommentPresenter
import app.post.PostDeletePresenter
import app.post.PostDetailPresenter
import app.post.PostLikePresenter
import app.remote.PostDeleteModel
import app.remote.PostDetailModel
import app.remote.PostLikeModel
import following.FollowingPresenter
import io.reactivex.disposables.Disposable
import vote.VoteService
import vote.VoteDetailPresenter
import app.comment.CommentDeleteApi
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.bean.local.FollowEvent
import cc.topop.gacha.bean.local.LikeEvent
import cc.topop.gacha.bean.local.PostRefresh
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.requestbean.VoteJoinRequest
import cc.topop.gacha.bean.responsebean.FansUserList
import cc.topop.gacha.bean.responsebean.JoinResultPrizeResponse
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.bean.responsebean.VoteDetail
import cc.topop.gacha.bean.responsebean.VoteDetailResponse
import cc.topop.gacha.common.expand.following
import cc.topop.gacha.common.expand.followingCancel
import cc.topop.gacha.common.expand.registerUpdatePostFollow
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.FootViewFactory
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.mine.following.contract.FollowingContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.post.contract.CommentContract
import cc.topop.gacha.ui.post.contract.PostDeleteContract
import cc.topop.gacha.ui.post.contract.PostDetailContract
import cc.topop.gacha.ui.post.contract.PostLikeContract
import cc.topop.gacha.ui.post.view.BasePostActivity
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.share.ChatShareDialogFragment
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4
import cc.topop.gacha.ui.vote.contract.VoteDetailContract
import cc.topop.gacha.ui.vote.wedget.OnCheckChangeClickListener
import cc.topop.gacha.ui.widget.SelectCheckView

/**
 * Implements six view contracts, so each presenter created in initPresenters calls its results
 * back into this activity.
 */
class VoteDetailActivity : BasePostActivity(),
        PostLikeContract.IView,
        FollowingContract.IView,
        PostDetailContract.IView,
        CommentContract.IView,
        PostDeleteContract.IView,
        VoteDetailContract.IView {

    /**
     * Nested without an outer reference, so sharePost can create it on its own; it only shows a
     * toast once sharing completes.
     */
    class ShareStateListener : ChatShareDialogFragment.OnShareStateListener {
        override fun onShareComplete(context: Context) {
            ToastUtils.showShortToast("分享完成")
        }
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Assigned in initHeadView; null before init runs, which is why every use goes through a safe
     * call.
     */
    var headView: VoteDetailHeadView? = null
        private set

    /**
     * Comes from the intent in initVoteId; a missing extra yields 0 rather than null.
     */
    private var voteId: Long? = null

    /**
     * Latest detail from the server; null until the first onGetVoteDetailSuccess, and while null
     * the like, share, delete and comment actions do nothing.
     */
    var voteResponse: VoteDetailResponse? = null
        private set

    /**
     * Both subscriptions are held so onDestroy can dispose them.
     */
    private var likeDisposable: Disposable? = null

    private var followDisposable: Disposable? = null

    /**
     * All six are assigned in initPresenters; touching one earlier throws because they are
     * lateinit.
     */
    lateinit var mVoteDetailPresenter: VoteDetailContract.IPresenter
    lateinit var mPostLikePresenter: PostLikeContract.IPresenter
    lateinit var mPostDeletePresenter: PostDeleteContract.IPresenter
    lateinit var mCommentPresenter: CommentPresenter
    lateinit var mPostDetailPresenter: PostDetailContract.IPresenter
    lateinit var mFollowingPresenter: FollowingContract.IPresenter

    private var bottomButton: GachaButtonViewV4? = null

    private var adapter: PostListAdapter = PostListAdapter()

    /**
     * Anything other than an explicit true (null or false) means follow; only true cancels. The
     * position is passed through so the success callback can tell an adapter row (non-null) from a
     * broadcast case (null).
     */
    private fun toggleFollowing(isFollow: Boolean?, id: Int?, position: Int?) {
        if (isFollow != true) {
            mFollowingPresenter.followingMe(id?.toLong(), position)
        } else {
            mFollowingPresenter.followingMeCancel(id?.toLong(), position)
        }
    }

    private fun initHeadView() {
        headView = VoteDetailHeadView(this).also { header ->
            header.mImageClickListener = object : IImageListClickListener {
                // The post is handed to the image watcher before show so the viewer is tied to the
                // vote post.
                override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>) {
                    voteResponse?.post?.let { post ->
                        getImageWatcherHelper()?.setPost(post)
                    }

                    getImageWatcherHelper()?.show(mClickImage, mapping, mUris)
                }
            }
            header.mOnCheckChangeClickListener = object : OnCheckChangeClickListener {
                // Allows a new check only while fewer options are selected than the vote permits;
                // with selectable_options_count 2 and two already picked, it toasts and returns
                // false. Without a loaded vote the limit falls back to 1.
                override fun onChangeBeforeCheck(selectCheckView: SelectCheckView): Boolean {
                    val selectCount = headView?.getSelectVote()?.size ?: 0
                    val optionCount = voteResponse?.vote?.selectable_options_count ?: 1

                    return if (selectCount < optionCount) {
                        true
                    } else {
                        ToastUtils.showShortToast("最多可选择${voteResponse?.vote?.selectable_options_count}项")
                        false
                    }
                }

                // Each selection change recomputes the button, since enabling depends on whether
                // anything is selected.
                override fun onChangeAfter(isCheck: Boolean) {
                    voteResponse?.vote?.let {
                        updateVoteButton(it)
                    }
                }

            }
            // The header only reacts to follow clicks; like and image clicks there are ignored.
            header.mOnPostItemChildViewClickListener = object : OnPostItemChildViewClickListener {
                override fun onClickFollowButton(userId: Int?, isFollow: Boolean?, currentPosition: Int?) {
                    toggleFollowing(isFollow, userId, currentPosition)
                }

                override fun onClickLikeButton(item: PostNew?, currentPosition: Int?) {
                    // ignore
                }

                override fun onClickPostImageClick(imageView: ImageView?, arr: SparseArray<ImageView>, images: MutableList<String>?, pn: PostNew?) {
                    // ignore
                }
            }
        }.also {
            // The header becomes adapter item 0, so data index n sits at view position n + 1,
            // which the like callbacks rely on.
            adapter.setHeaderView(it)
            it.binding.recycleComment.setInputAction(this)
            it.getLoadMoreView().setOnClickListener { _ -> loadMoreComments2() }
        }

        // Triggered by the adapter when the recommendation list scrolls to its end.
        adapter.setOnLoadMoreListener({ loadMoreRecommends2() })

        // Only follow updates for the vote post's author touch the header: following resets the
        // post view, anything else refreshes it.
        followDisposable = adapter.registerUpdatePostFollow({
            if (voteResponse?.post?.user?.id?.toLong() == it?.userId) {
                if (it?.is_following == true) {
                    headView?.resetPost()
                } else {
                    headView?.refreshPost()
                }
            }
        })

        adapter.mOnPostItemChildViewClickListener = (object : OnPostItemChildViewClickListener {
            override fun onClickFollowButton(userId: Int?, isFollow: Boolean?, currentPosition: Int?) {
                toggleFollowing(isFollow, userId, currentPosition)
            }

            override fun onClickLikeButton(item: PostNew?, currentPosition: Int?) {
                // Acts only when the like state is known: true unlikes, false likes, and the row
                // position travels along for the adapter callbacks.
                if (item?.is_like != null) {
                    item?.id?.let { id ->
                        if (item?.is_like == true) {
                            mPostDetailPresenter.unLikeAdapter(id, currentPosition)
                        } else {
                            mPostDetailPresenter.likeAdapter(id, currentPosition)
                        }
                    }
                }
            }

            override fun onClickPostImageClick(imageView: ImageView?, arr: SparseArray<ImageView>, images: MutableList<String>?, pn: PostNew?) {
                // A null image list becomes an empty one, so the loop is skipped and an empty Uri
                // list is shown.
                val urls = mutableListOf<Uri>()

                for (url in images.orEmpty()) {
                    urls.add(Uri.parse(url))
                }

                pn?.let { getImageWatcherHelper()?.setPost(it) }

                imageView?.let { getImageWatcherHelper()?.show(it, arr, urls) }
            }
        })

        adapter.addFooterView(FootViewFactory.createFootViewForTopBlackLine(this))
    }

    private fun initRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
    }

    fun initVoteId() {
        // getIntExtra returns 0 when the extra is absent, so voteId is never null after this and
        // refreshData would request id 0.
        voteId = intent.getIntExtra("vote_post_id", 0).toLong()
    }

    private fun subscribeLikeEvents() {

        // For each LikeEvent whose id matches the vote post, sets is_like and moves the count by
        // one, then updates the like UI. With likes at 5, a like event gives 6. Each matching
        // event applies again, so two like events add two. If counts is null the count stays null.
        likeDisposable = RxBus.getDefault()?.toObservable(LikeEvent::class.java)
                ?.subscribe { event ->
                    voteResponse?.post?.id?.let { id ->
                        if (id == event.id) {
                            if (event.like) {
                                voteResponse?.post?.is_like = true

                                voteResponse?.post?.counts?.let { count ->
                                    count.likes = (voteResponse?.post?.counts?.likes ?: 0) + 1
                                }

                                updateLikeState(event.like, voteResponse?.post?.counts?.likes)
                            } else {
                                voteResponse?.post?.is_like = false

                                voteResponse?.post?.counts?.let { count ->
                                    count.likes = (voteResponse?.post?.counts?.likes ?: 0) - 1
                                }

                                updateLikeState(event.like, voteResponse?.post?.counts?.likes)
                            }
                        }
                    }
                }
    }

    fun initPresenters() {
        // Each presenter gets this activity as its view and its own fresh model.
        mVoteDetailPresenter = VoteDetailPresenter(this, VoteService())
        mPostLikePresenter = PostLikePresenter(this, PostLikeModel())
        mPostDeletePresenter = PostDeletePresenter(this, PostDeleteModel())
        mCommentPresenter = CommentPresenter(this, CommentDeleteApi())
        mPostDetailPresenter = PostDetailPresenter(this, PostDetailModel())
        mFollowingPresenter = FollowingPresenter(this, FollowingModel())
    }

    /**
     * Checked in order: an ended vote wins over an already cast vote, which wins over the
     * selection. Only a running, unvoted poll with at least one option selected enables the
     * button. This call also makes the hidden button visible.
     */
    fun updateVoteButton(vote: VoteDetail) {
        bottomButton?.visibility = View.VISIBLE
        if (vote.isEnd()) {
            bottomButton?.setText("已结束")
            bottomButton?.setButtonState(false)
        } else if (vote.is_vote) {
            bottomButton?.setText("已投票")
            bottomButton?.setButtonState(false)
        } else if (headView?.getSelectVote() != null && (headView?.getSelectVote()?.size
                        ?: 0) > 0) {
            bottomButton?.setText("投票")
            bottomButton?.setButtonState(true)
        } else {
            bottomButton?.setText("投票")
            bottomButton?.setButtonState(false)
        }
    }

    /**
     * The bare RecyclerView is stored so initRecyclerView can attach the layout manager and
     * adapter; if it were still null those calls would be skipped.
     */
    override fun getContentView(): View {
        return RecyclerView(this).also {
            recyclerView = it
        }
    }

    override fun getBottomView(): View? {
        // The button starts hidden and is only shown once updateVoteButton runs for a loaded vote.
        return LayoutInflater.from(this).inflate(R.layout.item_post_commit_bottom, null).also {
            bottomButton = it.findViewById(R.id.gbv_commit)
            bottomButton?.visibility = View.GONE

            // Needs a vote id and a non-null selection. An empty selection only toasts; otherwise
            // a copy of the selection is sent to joinVote.
            bottomButton?.setOnClickListener {
                val id = voteId
                if (id != null) {
                    headView?.getSelectVote()?.let { selectVote ->

                        if (selectVote.size > 0) {
                            mVoteDetailPresenter.joinVote(id, VoteJoinRequest(selectVote.toMutableList()))
                        } else {
                            ToastUtils.showShortToast("至少选择一项")
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: the id must be set and the presenters created before refreshData, and the
     * header and footer are attached before the adapter is set on the list.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        initVoteId()
        initHeadView()
        initRecyclerView()
        initPresenters()
        subscribeLikeEvents()

        refreshData()
    }

    /**
     * Falls back to an empty name before the detail has loaded.
     */
    override fun getTargetUserName(): String {
        return voteResponse?.post?.user?.nickname ?: ""
    }

    override fun getTargetUserId(): Long? {
        return voteResponse?.post?.user?.id?.toLong()
    }

    /**
     * False until a detail with isMe set to true has been loaded.
     */
    override fun isAuthor(): Boolean {
        return voteResponse?.post?.isMe == true
    }

    /**
     * Closing the keyboard shows the button whatever the vote state, even before updateVoteButton
     * has run.
     */
    override fun onKeyboardVisibilityChanged(isOpen: Boolean) {
        if (isOpen) {
            bottomButton?.visibility = View.GONE
        } else {
            bottomButton?.visibility = View.VISIBLE
        }
    }

    override fun refreshData() {
        // Requests the first page of recommendations (not load-more) and the detail; nothing
        // happens if voteId is null.
        voteId?.let { id ->
            mVoteDetailPresenter.getVoteRecommends(id, false)
            mVoteDetailPresenter.getVoteDetail(id)
        }
    }

    override fun getTitleText(): CharSequence {
        return "详情"
    }

    override fun replyComment(comment: Comment, postId: String) {
        showReplyHint(comment, postId)
    }

    override fun reportComment(comment: Comment) {
        // Reports against the vote post's id rather than the comment's, with a different fixed
        // type code than reportPost.
        DIntent.showReportActivity(this,
                voteResponse?.post?.id, 12)
    }

    override fun reportPost() {
        DIntent.showReportActivity(this,
                voteResponse?.post?.id, 11)
    }

    override fun prepareInputHint() {
        headView?.clearComments()
    }

    /**
     * Sends only when both the post id and a request built by the header are present.
     */
    override fun sendComment2(commentText: String) {
        voteResponse?.post?.id?.let {
            headView?.buildAddCommentRequest(commentText)?.let { request ->
                mCommentPresenter.sendComment(it, request)
            }
        }
    }

    override fun deleteComment(comment: Comment, position: Int?) {
        // Both the comment id and its position are required; otherwise the delete is dropped.
        if (comment.id != null && position != null) {
            mCommentPresenter.deleteComment(comment.id, position)
        }
    }

    override fun deletePost() {
        voteResponse?.post?.id?.let {
            // Passes no position; on success onDeleteSuccess(PostNew, Int?) broadcasts a refresh
            // and closes the screen.
            mPostDeletePresenter.delete(it, null)
        }
    }

    override fun onGetVoteDetailSuccess(voteDetailResponse: VoteDetailResponse) {
        // Stored first so the header listeners and button logic read the new vote during binding.
        this.voteResponse = voteDetailResponse

        // Header, like state, comment count and button are only updated when the response carries
        // a vote.
        voteDetailResponse.vote?.let { vote ->
            headView?.bindVoteDetail(vote, voteDetailResponse.post)

            if (voteDetailResponse.post?.is_like != null) {
                updateLikeState(voteDetailResponse.post?.is_like ?: false, voteDetailResponse.post?.counts?.likes)
            }

            setCommentCount(voteDetailResponse.post?.counts?.comments)

            updateVoteButton(vote)
        }

        // Comments are fetched for the post id even when the vote is missing.
        voteDetailResponse.post?.id?.let {
            mCommentPresenter.fetchData(it)
        }
    }

    override fun onGetPostsSuccess(isRefresh: Boolean, mPostContainer: PostNewContainer) {
        // Only ends the refresh indicator; the list itself is filled through
        // onGetVoteRecommendsSuccess.
        finishRefreshing()
    }

    override fun onGetVoteRecommendsSuccess(postNewContainer: PostNewContainer, isLoadMore: Boolean) {
        finishRefreshing()

        // In load-more mode a non-empty page is appended; an empty or null page ends loading for
        // good.
        if (isLoadMore) {
            if ((postNewContainer.posts?.size ?: 0) > 0) {
                adapter.loadMoreComplete()
                postNewContainer.posts?.let { adapter.addData(it) }
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            // The header progress is hidden only for an empty list; a null list has a null size,
            // which is not 0, so the progress stays visible.
            if (postNewContainer.posts?.size == 0) {
                headView?.setProgressVisible(false)
            } else {
                headView?.setProgressVisible(true)
            }

            adapter.setNewData(postNewContainer.posts)
        }
    }

    override fun onGetCommentsForParentSuccess(parentId: String, mCommentContainer: CommentContainer, page: Int) {
        headView?.bindComments(parentId, mCommentContainer, page)
    }

    override fun onGetCommentsSuccess(isRefresh: Boolean, mCommentContainer: CommentContainer) {
        // Resets the load-more label that loadMoreComments2 put into a loading state.
        headView?.getLoadMoreView()?.text = getString(R.string.load_more_comment)

        finishRefreshing()

        headView?.showComments(isRefresh, mCommentContainer.comments)
    }

    override fun loadMoreComment() {
        // Uses the vote id, while loadMoreComments2 uses the post id from the loaded detail.
        mCommentPresenter.loadMoreComments(voteId)
    }

    private fun loadMoreComments2() {
        // showError clears this loading state again if the request fails.
        headView?.setLoadingState(true)

        // load more comment
        voteResponse?.post?.id?.let {
            mCommentPresenter.loadMoreComments(it)
        }
    }

    override fun loadMoreRelyComment(comment: Comment) {
        voteResponse?.post?.id?.let { postId ->
            if (comment.id != null) {
                // Continues the replies of one comment from the page stored on that comment.
                mCommentPresenter.loadMoreComments(postId, comment.id, comment.nextPage)
            }
        }
    }

    private fun loadMoreRecommends2() {
        // A null vote id falls back to 0; true selects append mode.
        mVoteDetailPresenter?.getVoteRecommends(voteId ?: 0, true)
    }

    override fun showError(msg: String) {
        super.showError(msg)

        headView?.setLoadingState(false)
    }

    override fun onSendCommentSuccess(comment: Comment) {
        headView?.setNewComment(comment)

        resetInputBox()

        // Broadcasts a CommentEvent for the post so other screens can react to the new comment.
        voteResponse?.post?.id?.let { id ->
            RxBus.getDefault()?.post(CommentEvent(1, id))
        }
    }

    override fun onDeleteSuccess(id: String, position: Int) {
        // After a comment deletion the header reloads the replies around that position.
        headView?.loadReplies(id, position)
    }

    override fun postLikClickButton() {
        // Does nothing until the like state is known. The -1 position makes onLikeSuccess and
        // onUnLikeSuccess post a LikeEvent, which subscribeLikeEvents then applies to the header.
        var isLike: Boolean? = voteResponse?.post?.is_like

        if (isLike != null) {
            isLike = voteResponse?.post?.is_like!!

            if (isLike) {
                mPostLikePresenter.unLike(voteResponse?.post?.id!!, -1)
            } else {
                mPostLikePresenter.like(voteResponse?.post?.id!!, -1)
            }
        }
    }

    override fun sharePost() {
        voteResponse?.post?.let {
            val shareFragment = ChatShareDialogFragment()
                    .setShareBean(ShareBean.createShare(it.share_data))

            // A non-null result from showDialogFragment means the dialog opened; any other
            // outcome, including a missing post, falls through to the toast.
            if (shareFragment.setShareTip(voteResponse?.post?.shareChatContent)
                            .setShareStateListener(VoteDetailActivity.ShareStateListener())
                            .showDialogFragment(this) != null) {
                return
            }
        }

        ToastUtils.showShortToast("抱歉不支持分享")
    }

    override fun onDeleteSuccess(post: PostNew, position: Int?) {
        // Tells list screens to refresh before this screen closes.
        RxBus.getDefault()?.post(PostRefresh(PostRefresh.PSOT_REFRESH_DEFAUL_TAG))

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        likeDisposable?.dispose()

        followDisposable?.dispose();
    }

    override fun onLikeSuccess(postId: String, position: Int?) {
        // Any non-null position, including the -1 from postLikClickButton, broadcasts the event.
        if (position != null && postId != null) {
            RxBus.getDefault()?.post(LikeEvent(true, postId))
        }
    }

    override fun onUnLikeSuccess(postId: String, position: Int?) {
        if (position != null && postId != null) {
            RxBus.getDefault()?.post(LikeEvent(false, postId))
        }
    }

    override fun onLikeAdapterSuccess(postId: String, position: Int?) {
        if (position != null) {
            // position is a data index; the header offset is added only for notifyItemChanged, so
            // data index 0 refreshes view position 1.
            val post = adapter?.data?.get(position)

            if (post is PostNew) {
                post.is_like = true

                // The count moves only when counts exists; a null counts leaves the row count
                // untouched.
                if (post?.counts != null) {
                    val count = (post.counts?.likes ?: 0) + 1
                    post.counts?.likes = count
                }

                // +1 for the header view
                adapter?.notifyItemChanged(position + 1)
            }
        }
    }

    override fun onUnLikeAdapterSuccess(postId: String, position: Int?) {
        if (position != null) {
            // Mirrors the like case: clears is_like, lowers the count by one when present and
            // redraws view position + 1.
            val post = adapter?.data?.get(position)

            if (post is PostNew) {
                post.is_like = false

                if (post?.counts != null) {
                    val count = (post.counts?.likes ?: 0) - 1
                    post.counts?.likes = count
                }

                // +1 for the header view
                adapter?.notifyItemChanged(position + 1)
            }
        }
    }

    override fun onGetPostDetailSuccess(post: PostNew) {
        // Defers to the interface's default implementation.
        super<PostDetailContract.IView>.onGetPostDetailSuccess(post)
    }

    override fun onJoinVoteSuccess(joinResult: JoinResultPrizeResponse) {
        // Reloading the detail picks up the new vote state, so the button switches to the already
        // voted state. A prize dialog follows only when the prize has items.
        refreshData()

        if (joinResult.prize?.items != null) {
            showNoticeAltDlg(listOf(joinResult.prize))
        }
    }

    override fun onGetMeFollowersSuccess(mFansUserList: FansUserList, isLoadMore: Boolean) {
        super<FollowingContract.IView>.onGetMeFollowersSuccess(mFansUserList, isLoadMore)
    }

    override fun onGetMeFollowingSuccess(mFansUserList: FansUserList, isLoadMore: Boolean) {
        super<FollowingContract.IView>.onGetMeFollowingSuccess(mFansUserList, isLoadMore)
    }

    override fun onFollowingMeSuccess(targetUserId: Long?, position: Int?) {
        // A null position comes from the header's author follow and is broadcast; otherwise the
        // adapter row at that position is marked followed.
        if (position == null) {
            RxBus.getDefault()?.post(FollowEvent(targetUserId, true))
        } else {
            adapter?.following(position)
        }
    }

    override fun onUnFollowingMeSuccess(targetUserId: Long?, position: Int?) {
        // Same split as following: a broadcast without a position, an adapter row update with one.
        if (position == null) {
            RxBus.getDefault()?.post(FollowEvent(targetUserId, false))
        } else {
            adapter?.followingCancel(position)
        }
    }
}
