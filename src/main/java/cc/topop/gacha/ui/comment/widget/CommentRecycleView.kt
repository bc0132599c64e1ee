/*
 * Wraps a RecyclerView around a PostCommentAdapter that lists comments, replies and an empty
 * placeholder, and forwards user actions on them to a GachaPostInputAction host. Tapping a
 * comment, or picking reply in its long-press dialog, stores the reply target in replay and
 * parentId. buildAddCommentRequest copies that target into the next request until clearReplay
 * resets it. The host pushes results back through updateCommentList, insertComment, addReply and
 * the refresh methods. The footer built by addLoadMoreFooter is driven by setLoadingState and
 * updateCommentList, and footer and host calls do nothing until the footer and the input action
 * are set.
 */
package cc.topop.gacha.ui.comment.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.CommentEmpty
import cc.topop.gacha.bean.local.RequestReply
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ChannelConstants
import cc.topop.gacha.common.utils.ChannelUtils
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.view.adapter.OnDislayReplyClickListener
import cc.topop.gacha.ui.post.view.adapter.OnEmptyClickListener
import cc.topop.gacha.ui.post.view.adapter.PostCommentAdapter
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment
import io.reactivex.Observable
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.user.UserSession
import java.util.concurrent.TimeUnit

class CommentRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        RecyclerView(context, attrs) {
    /**
     * A page with fewer items than this is treated as the last one. For example, 23 items shows
     * the no-more text, while 24 keeps the load-more prompt.
     */
    val commentPageSize = 24
    /**
     * Reply target set by a comment tap or the long-press reply tab and read by
     * buildAddCommentRequest; it stays set until clearReplay runs.
     */
    var replay: RequestReply? = null
    var parentId: String? = null
    val commentAdapter: PostCommentAdapter = PostCommentAdapter()
    /**
     * Host for every forwarded action; while it is null, taps change only local state and reach no
     * host.
     */
    var mGachaPostInputAction: GachaPostInputAction? = null
    /**
     * Footer label created by addLoadMoreFooter; it is null before that call, so every footer
     * update is skipped until then.
     */
    var mLoadMoreView: TextView? = null
    fun addComments(comments: MutableList<Comment>) {
        commentAdapter.addData(comments)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        commentAdapter.apply {
            bindToRecyclerView(this@CommentRecycleView)
            mOnDislayReplyClickListener = object : OnDislayReplyClickListener {
                override fun onLoadMoreDisplayReply(comment: Comment) {
                    mGachaPostInputAction?.loadMoreRelyComment(comment)
                }
            }
            mOnEmptyClickListener = object : OnEmptyClickListener {
                override fun onClickEmptyLayout() {
                    mGachaPostInputAction?.showInputEditText()
                }
            }
            mOnItemClickListener = object : PostCommentAdapter.OnItemClickListener {

                override fun onAvatarClick(position: Int, comment: Comment) {
                    // Opens the user page only when the author has an id and an activity can be
                    // found.
                    if (comment.user != null && comment.user?.id != null) {
                        with(comment) {
                            this@CommentRecycleView.getBaseActivity()?.let {
                                DIntent.showUserDetailActivity(it,
                                        user?.id?.toLong(),
                                        user?.nickname)
                            }
                        }
                    }

                }

                override fun onItemClick(position: Int, comment: Comment, commentId: String) {
                    // Records the tapped comment as the reply target before asking the host to
                    // open reply input.
                    replay = RequestReply(comment.id, comment.content, comment.user?.id)
                    parentId = commentId
                    mGachaPostInputAction?.replyComment(comment, commentId)
                }

                override fun onLongItemClick(position: Int, comment: Comment, commentId: String) {
                    val bottomDialogFragment = BottomDialogFragment()
                    ChannelUtils.onChannels(ChannelConstants.group_For_Post) {
                        // these channels get no reply option
                    }.otherwise {
                        bottomDialogFragment.addTabView("回复") {
                            bottomDialogFragment.dismissAllowingStateLoss()
                            // The reply target is set 100 ms after the dialog is dismissed,
                            // through a timer registered with the activity's disposables, so this
                            // happens only if an activity was found.
                            this@CommentRecycleView.getBaseActivity()?.addDisposable(
                                Observable.timer(100, TimeUnit.MILLISECONDS).compose(RxHttpReponseCompat.normalTransformer()).subscribe({
                                    replay = RequestReply(comment.id, comment.content, comment.user?.id)
                                    parentId = commentId
                                    mGachaPostInputAction?.replyComment(comment, commentId)
                                }))
                        }
                    }

                    // Only the signed-in user's own comments get the delete tab, and deletion is
                    // forwarded only when the comment has an id; all other comments get the report
                    // tab instead.
                    if (comment.user?.id != null && comment.user?.id?.toLong() == UserSession.userId) {
                        bottomDialogFragment.addTabView("删除") {
                            comment.id?.let { _ ->
                                mGachaPostInputAction?.deleteComment(comment, position)
                            }
                        }
                    } else {
                        bottomDialogFragment.addTabView("举报") {
                            mGachaPostInputAction?.reportComment(comment)
                        }
                    }

                    // Without a resolvable activity, the dialog is built but never shown.
                    this@CommentRecycleView.getBaseActivity()?.let {
                        bottomDialogFragment.showDialogFragment(it)
                    }
                }
            }
        }
    }

    fun addReply(comment: Comment, parentId: String) {
        // findCommentById yields the parent comment and its adapter position; if nothing matches,
        // nothing changes and no item is redrawn.
        val pair = commentAdapter.findCommentById(parentId)
        // The reply count rises even when the parent has no replies list, in which case the new
        // reply itself is not stored.
        pair?.first?.run {
            replies?.let {
                comment.in_review = false
                it.add(0, comment)
            }
            displayReplyCount += 1
        }
        pair?.run {
            commentAdapter.notifyItemChanged(second)
        }
    }

    fun insertComment(position: Int, comment: Comment) {
        // When the list holds no Comment items, such as only the empty placeholder, it is cleared
        // first so the placeholder does not stay beside the new comment.
        if (commentAdapter.data.filterIsInstance<Comment>().isEmpty()) {
            commentAdapter.data.clear()
        }
        comment.in_review = false
        commentAdapter.addData(position, comment)
    }

    fun buildAddCommentRequest(commentText: String): AddCommentRequestBean =
            AddCommentRequestBean(commentText = commentText).apply {
                // Copies the reply target as it stands, so a target left from an earlier tap goes
                // into this request too unless clearReplay ran in between.
                replay = this@CommentRecycleView.replay
                parentId = this@CommentRecycleView.parentId
            }

    fun refreshCommentItem(id: String, position: Int) {
        commentAdapter.deleteComment(id, position)
    }


    fun refreshCommentContainer(parentId: String, mCommentContainer: CommentContainer, position: Int) {

        commentAdapter.appendReplies(parentId, mCommentContainer, position)
    }

    fun setInputAction(mGachaPostInputAction: GachaPostInputAction) {
        this.mGachaPostInputAction = mGachaPostInputAction
    }

    fun getBaseActivity(): BaseActivity? {
        // A failed cast is caught and falls back to the app's current activity, which may also be
        // null or not a BaseActivity.
        val activity = runCatching {
            context as BaseActivity
        }.getOrNull()
        if (activity == null) {
            AppActivityManager.getAppManager().let {
                return it.currentActivity() as? BaseActivity
            }
        }
        return activity
    }

    fun clearReplay() {
        replay = null
        parentId = null
    }

    fun updateCommentList(isLoadMore: Boolean, comments: MutableList<Comment>) {
        // A short or empty page ends paging: the footer shows the no-more text and loses its icon.
        // A full page restores the load-more text and the sort icon.
        if (comments.isNullOrEmpty() || comments.size < commentPageSize) {
            mLoadMoreView?.visibility = View.VISIBLE
            mLoadMoreView?.text = "-没有更多评论了-"
            mLoadMoreView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            mLoadMoreView?.visibility = View.VISIBLE
            mLoadMoreView?.text = resources.getString(R.string.load_more_comment)
            setLoadingState(false)
        }

        // Load-more pages are appended, even when empty. A first page replaces all data, and an
        // empty first page is shown as a single CommentEmpty item.
        if (isLoadMore) {
            addComments(comments)
        } else {
            if (comments.isNullOrEmpty()) {
                setNewData(mutableListOf(CommentEmpty()))
            } else {
                setNewData(comments)
            }
        }
    }

    /**
     * Must run before updateCommentList or setLoadingState has a footer to update. Each call adds
     * another footer and points mLoadMoreView at the newest one.
     */
    fun addLoadMoreFooter() {
        val frameLayout = LinearLayout(this.context)
        frameLayout.gravity = Gravity.CENTER
        mLoadMoreView = TextView(frameLayout.context).apply {
            setPadding(0,
                    resources.getDimension(R.dimen.gacha_interval_medium).toInt(),
                    0,
                    resources.getDimension(R.dimen.gacha_interval_medium).toInt())
            setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    resources.getDrawable(R.mipmap.gacha_toolbar_sort),
                    null)
            gravity = Gravity.CENTER
            text = "加载更多评论"
            setTextColor(resources.getColor(R.color.gacha_color_gray_light6))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.gacha_font_title_2))

            setOnClickListener {
                // The label switches to the loading text before the host is asked for the next
                // page; updateCommentList later resets it.
                this@CommentRecycleView.setLoadingState(true)
                mGachaPostInputAction?.loadMoreComment()
            }
            frameLayout.addView(this,
                    RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.WRAP_CONTENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT))
        }
        commentAdapter.addFooterView(frameLayout)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setLoadingState(isLoading: Boolean) {
        // Loading shows text with no icon; idle restores the load-more text and the sort icon.
        if (isLoading) {
            mLoadMoreView?.text = context.resources.getString(R.string.loading_now)
            mLoadMoreView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            mLoadMoreView?.text = context.resources.getString(R.string.load_more_comment)
            mLoadMoreView?.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    resources.getDrawable(R.mipmap.gacha_toolbar_sort),
                    null)
        }
    }

    fun setHeadView(view: View) {
        // Only the first header is added; later calls are ignored while a header exists.
        if (commentAdapter.headerLayoutCount == 0) commentAdapter.addHeaderView(view)
    }

    fun setNewData(comments: List<MultiItemEntity>) {
        commentAdapter.setNewData(comments)
    }

    fun setPostUserId(id: Int?) {
        commentAdapter.setCurrentUserId(id)
    }

}
