/*
 * Header of the vote detail screen. It stacks the post title view, a `VoteDetailContentView`
 * created in `flContent`, a comment count, and a comment list with a "more" text. Comment paging,
 * replies and request building all go through `recycleComment`. `bindVoteDetail` swaps in a fresh
 * content view, shows the post's comment count, and on first use subscribes to RxBus
 * `CommentEvent`s to raise that count. The subscription is disposed when the view detaches.
 * Listeners must be assigned before `bindVoteDetail` because they are copied into the new content
 * view there.
 */
package cc.topop.gacha.ui.vote.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.CommentEmpty
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.VoteDetail
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemVoteDetailHeadBinding
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.vote.wedget.OnCheckChangeClickListener

import io.reactivex.disposables.Disposable

@SuppressLint("SetTextI18n")
class VoteDetailHeadView(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Public, so callers can reach child views directly. It is attached to this layout at
     * inflation.
     */
    val binding: ItemVoteDetailHeadBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemVoteDetailHeadBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null
    var mVoteDetailContentView: VoteDetailContentView? = null
    /**
     * Created at most once per view while non-null. It is not cleared after disposal, so a bind
     * after detaching does not subscribe again.
     */
    var mCommentDisposable: Disposable? = null
    /**
     * Starts from `voteDetail.comments` on each bind and grows with each matching event. For
     * example, 5 followed by an event with `comment_count` 1 displays 6.
     */
    var mCommentCount: Int = 0
    var mVoteDetail: VoteDetail? = null
    var mImageClickListener: IImageListClickListener? = null
    var mOnCheckChangeClickListener: OnCheckChangeClickListener? = null

    /**
     * Calls `setFollowed`, while `refreshPost` calls `setUnfollowed`.
     */
    fun resetPost() {
        binding.postTitleView.setFollowed()
    }

    fun buildAddCommentRequest(commentText: String): AddCommentRequestBean {
        return binding.recycleComment.buildAddCommentRequest(commentText)
    }

    fun loadReplies(parentId:String,page:Int){
        binding.recycleComment.refreshCommentItem(parentId,page)
    }

    fun getLoadMoreView():TextView {
        return binding.tvMore
    }

    /**
     * Returns null until `bindVoteDetail` has created a content view.
     */
    fun getSelectVote(): List<Long>? {
        return mVoteDetailContentView?.getSelectOptionsIds()
    }

    fun bindComments(parentId:String,
        comment: CommentContainer,
        page:Int
    ) {
        binding.recycleComment.refreshCommentContainer(parentId,
            comment, page
        )
    }

    fun clearComments() {
        binding.recycleComment.clearReplay()
    }
    @SuppressLint("SetTextI18n")
    fun showComments(isAppend: Boolean, commentList: List<Comment>) {
        if (commentList.isEmpty()) {
            binding.tvMore.visibility = View.VISIBLE
            binding.tvMore.text = "-没有更多评论了-"
            binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.tvMore.visibility = View.VISIBLE
            setLoadingState(false)
        }
        if (isAppend) {
            binding.recycleComment.addComments(commentList.toMutableList())
        } else {
            if (commentList.isEmpty()) {
                binding.recycleComment.setNewData(listOf(CommentEmpty()))
            } else {
                binding.recycleComment.setNewData(commentList)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindVoteDetail(voteDetail: VoteDetail, post: PostNew?) {
        mVoteDetail = voteDetail

        // Gives the comment list the vote author's id.
        binding.recycleComment.setPostUserId(voteDetail.author?.id)

        mCommentCount = voteDetail.comments

        //帖子区域
        if (post != null) {
            // The post title area is bound only when a post is given. Its click listener is set
            // after `bindPost`.
            binding.postTitleView.bindPost(post, null)
            binding.postTitleView.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
        }
        //内容区域
        binding.flContent.run {
            // A new content view replaces the previous one on every call. The two listeners are
            // copied in here, so set them on this view before binding.
            removeView(mVoteDetailContentView)
            val vd = VoteDetailContentView(context)
            mVoteDetailContentView = vd
            vd.mImageClickListener = mImageClickListener
            vd.mOnCheckChangeClickListener = mOnCheckChangeClickListener
            vd.setData(
                voteDetail = voteDetail
            )
            // The content view fills the width and wraps its height, with the medium interval as
            // top, left and right margins.
            val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val margin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            lp.topMargin = margin
            lp.leftMargin = margin
            lp.rightMargin = margin
            addView(vd,lp)
        }

        // The shown count comes from the post's counts, or 0 when the post or its counts are null,
        // rather than from `mCommentCount`.
        val commentCount = post?.counts?.comments
        if (commentCount != null) {
            setCommentCount(commentCount)
        } else {
            setCommentCount(0)
        }

        //监听评论事件
        if (mCommentDisposable == null) {
            // If `RxBus.default` is null, nothing subscribes and the field stays null, so the next
            // bind tries again. The lambda keeps the `post` from the bind that subscribed.
            this.mCommentDisposable = RxBus.default?.toObservable(CommentEvent::class.java)
                ?.subscribe{ eventValue ->
                    if (eventValue.post_id == post?.id) {
                        // Any exception from updating the count is caught and ignored.
                        try {
                            mCommentCount += eventValue.comment_count
                            setCommentCount(mCommentCount)
                        }catch (e:Exception){

                        }
                    }
                }
        }
    }

    /**
     * true shows the loading string with no icon. false shows the load-more string with the sort
     * icon at the end.
     */
    fun setLoadingState(state: Boolean) {
        if (state) {
            binding.tvMore.text = context.resources.getString(R.string.loading_now)
            binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.tvMore.text = context.resources.getString(R.string.load_more_comment)
            binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.mipmap.gacha_toolbar_sort),
                null
            )
        }
    }

    /**
     * 根据传入的值，显示或隐藏
     * */
    fun setProgressVisible(state: Boolean) {
        // GONE also removes the title's space from the layout.
        binding.tvTitle.visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops counting comment events once the header leaves the window.
        mCommentDisposable?.dispose()
    }

    fun refreshPost() {
        binding.postTitleView.setUnfollowed()
    }

    fun setCommentCount(commentCount: Int) {
        binding.tvComment.text = "共 $commentCount 条评论"
    }

    /**
     * With no open parent, the comment goes to the top of the list. Otherwise it is added as a
     * reply under `recycleComment.parentId`.
     */
    fun setNewComment(comment: Comment) {
        if (binding.recycleComment.parentId == null) {
            binding.recycleComment.insertComment(0, comment)
        } else {
            binding.recycleComment.addReply(comment, binding.recycleComment.parentId!!)
        }
    }
}
