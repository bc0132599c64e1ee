/*
 * Renders the like and comment footer of a post or answer card and keeps its counts in step with
 * events published elsewhere. Callers fill it through bindPost or bindAnswer, which store the item
 * and position that the click listeners and bus callbacks later read. A like tap is forwarded to
 * whichever listener matches the bound item. A CommentEvent subscription made in
 * onAttachedToWindow adds comment counts, and a LikeEvent subscription made in bindPost flips the
 * like icon and count. Both subscriptions are disposed in onDetachedFromWindow.
 */
package cc.topop.gacha.ui.postnew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.bean.local.LikeEvent
import cc.topop.gacha.bean.responsebean.Answer
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ChannelConstants
import cc.topop.gacha.common.utils.ChannelUtils
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostItemFootViewBinding
import io.reactivex.disposables.Disposable

class PostItemFootView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    var post: PostNew? = null
    var answer: Answer? = null
    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null
    var mOnLikeButtonClickListener: OnPostFootViewLikeButtonClickListener? = null
    /**
     * Forwarded unchanged to both like listeners; it starts at 0 but bind calls may set it to
     * null.
     */
    var mCurrentPosition: Int? = 0
    /**
     * LikeEvent subscription; each bindPost disposes the previous one before creating a new one.
     */
    var disposable: Disposable? = null
    var mCommentDisposable: Disposable? = null

    /**
     * attachToParent is true, so the inflated layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding: ItemPostItemFootViewBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemPostItemFootViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // A post takes precedence over an answer here. Nothing happens if neither has been bound.
        // This listener is only attached to llComment in the otherwise branch below.
        val onContentClickListener = View.OnClickListener {
            if (post != null) {
                DIntent.switchPostPageActivity(context, post!!, true)
            } else if (answer != null) {
                DIntent.showAnswerDetailActivity(context, answer?.id)
            }
        }

        // Unlike the content click, the answer is checked first. If both fields have been set on
        // this view, the answer listener wins.
        binding.llLike.setOnClickListener {
            if (answer != null) {
                mOnLikeButtonClickListener?.onLikeButtonClick(answer!!, mCurrentPosition)
            } else if(post != null) {
                mOnPostItemChildViewClickListener?.onClickLikeButton(post!!, mCurrentPosition)
            }
        }

        // INVISIBLE rather than GONE keeps the comment block's space in the layout. In these
        // channels llComment never gets a click listener.
        ChannelUtils.onChannels(ChannelConstants.group_For_Post
        ) {
            //这些渠道不显示评论数
            binding.llComment.visibility = View.INVISIBLE
            binding.vMiddleLine.visibility = View.INVISIBLE
        }.otherwise {
            //显示评论数
            binding.llComment.setOnClickListener(onContentClickListener)
            binding.llComment.visibility = View.VISIBLE
            binding.vMiddleLine.visibility = View.VISIBLE
        }
    }

    private fun setCommentNumber(comment_number: String?) {
        binding.tvPostComment.text = comment_number
    }

    private fun setLikeNumber(like_number: String?) {
        binding.tvLikeNumber.text = like_number
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adds the event's comment_count to the stored post's total. For example, comments 5 and
        // an event count of 1 give 6, and a negative count lowers it. Events for other post ids
        // are ignored. Any exception in the update is swallowed.
        mCommentDisposable = RxBus.getDefault()?.toObservable(CommentEvent::class.java)
            ?.subscribe { commentEvent: CommentEvent ->
                if (commentEvent.post_id == post?.id) {
                    try {
                        if (post != null) {
                            if (post!!.counts != null) {
                                post!!.counts!!.comments =
                                    post?.counts?.comments!! + commentEvent.comment_count
                            }
                        }
                        TLog.d(
                            "post_info",
                            "post_item and post id = ${post?.id}, post_comment_number = ${post?.counts?.comments}"
                        )
                        // Runs even when counts is null, which leaves the label text null.
                        setCommentNumber(post?.counts?.comments?.toString())
                    } catch (ignored: Exception) {
                    }
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends both bus subscriptions so that events no longer reach a view that has left the
        // window.
        disposable?.dispose()
        mCommentDisposable?.dispose()
        TLog.d("view_info", "onDetachedFromWindow")
    }

    /**
     * Does not subscribe to LikeEvent, so an answer footer only changes when it is bound again.
     * Each bind sets the answer field but does not clear post.
     */
    fun bindAnswer(answer: Answer, position: Int?) {
        mCurrentPosition = position
        this.answer = answer
        updateLikeState(answer.likes,answer.is_like)
        setCommentNumber(answer.comments.toString())
    }

    fun bindPost(item: PostNew, position: Int?) {
        post = item
        mCurrentPosition = position
        updateLikeState(post?.counts?.likes  ,post?.is_like)
        setCommentNumber(item.counts?.comments?.toString())
        // The callback reads the post field when each event arrives, so it always compares against
        // the post most recently bound.
        disposable?.dispose()
        disposable = RxBus.getDefault()?.toObservable(LikeEvent::class.java)
            ?.subscribe { likeEvent: LikeEvent ->
                try {
                    if (likeEvent.id == post?.id) {
                        // The is_like guard keeps the count from moving twice. With likes 10 and
                        // is_like false, a like event gives 11 and is_like true; a second like
                        // event only resets the icon. If is_like is null, the icon changes but the
                        // count does not.
                        if (likeEvent.like) {
                            binding.ivPostLike.setImageResource(R.mipmap.gacha_like_button_selected)
                            if (post?.is_like != null && !post?.is_like!!) {
                                post?.let {
                                    if (it.counts != null) {
                                        post?.counts!!.likes = post?.counts?.likes?.plus(1)!!
                                    }
                                }
                                post?.is_like = true
                                setLikeNumber(post?.counts?.likes?.toString())
                            }
                        } else {
                            binding.ivPostLike.setImageResource(R.mipmap.gacha_like_button_unselected)
                            if (post?.is_like != null && post?.is_like!!) {
                                post?.let {
                                    if (it.counts != null) {
                                        post?.counts!!.likes = post?.counts?.likes?.minus(1)!!
                                    }
                                }
                                post?.is_like = false
                                setLikeNumber(post?.counts?.likes?.toString())
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
            }
        // Question posts get a different comment icon; this is chosen on every bind, so recycled
        // views are reset.
        if (item.isQuestion) {
            binding.ivPostComment.setImageResource(R.mipmap.gacha_post_question_comment_button)
        } else {
            binding.ivPostComment.setImageResource(R.mipmap.gacha_post_comment_button)
        }
    }

    /**
     * A null likes value clears the number, and a null isLike leaves whatever icon was shown
     * before.
     */
    fun updateLikeState(likes: Int?, isLike: Boolean?) {
        setLikeNumber(likes?.toString())
        if (isLike != null) {
            if (isLike) {
                binding.ivPostLike.setImageResource(R.mipmap.gacha_like_button_selected)
            } else {
                binding.ivPostLike.setImageResource(R.mipmap.gacha_like_button_unselected)
            }
        }
    }
}
