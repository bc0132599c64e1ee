/*
 * A custom ConstraintLayout for the head of a question detail screen. It shows the question post
 * through the title view and a QuestionDetailContent child, a line of counts, and a RecyclerView
 * of answers with a load-more text. setData binds the post. onAnswersLoaded fills or appends
 * answers and uses the post's comment count to decide whether more can load, sharing the end and
 * loadingMoreAnswer flags with onLoadMoreClick and onLoadMoreFinished. Follow changes arrive
 * through an RxBus subscription made on attach and disposed on detach, and clicks, likes and
 * load-more requests go to listener fields the host sets.
 */
package cc.topop.gacha.ui.question.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.question.AnswerDetailAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.disposables.Disposable
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.FollowEvent
import cc.topop.gacha.bean.local.enumtype.PostCardKind
import cc.topop.gacha.bean.responsebean.Answer
import cc.topop.gacha.bean.responsebean.AnswerEmptyData
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ItemQuestionDetailHeadBinding
import cc.topop.gacha.ui.postnew.OnPostFootViewLikeButtonClickListener
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener

/**
 * 问题详情页面顶部的内容
 */
class QuestionDetailHeadView constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var mPost: PostNew? = null
    /**
     * Null or false lets a load-more click request data; true makes the click only show a toast.
     * Only onAnswersLoaded changes it.
     */
    var end: Boolean? = false
    /**
     * Guards against repeated requests: set on click and cleared only by onLoadMoreFinished, so
     * after each request the host must end up calling onLoadMoreFinished (directly or through
     * onAnswersLoaded), or later clicks only toast.
     */
    var loadingMoreAnswer: Boolean = false

    var mLoadingMoreQuestionDetailAnswerClickListener //问题详情正在加载回答的点击事件
            : LoadingMoreQuestionDetailAnswerClickListener? = null

    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null
    var mOnLikeButtonClickListener: OnPostFootViewLikeButtonClickListener? = null

    var mOnAnswerItemClickListener  //回答的item被点击的事件
            : OnAnswerItemClickListener? = null

    /**
     * Holds the FollowEvent subscription from onAttachedToWindow so onDetachedFromWindow can
     * dispose it.
     */
    var mDisposable: Disposable? = null

    /**
     * The loading state shows plain text; the idle state adds the sort icon at the end. It is only
     * called after init has assigned binding.
     */
    private fun setLoadMoreViewText(loading: Boolean) {
        if (loading) {
            binding.moreText.text = "正在加载"
            binding.moreText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.moreText.text = "加载更多回答"
            binding.moreText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, resources.getDrawable(
                    R.mipmap.gacha_toolbar_sort
                ), null
            )
        }
    }

    var mQuestionDetailAnswerAdapter: AnswerDetailAdapter? = null

    private val binding: ItemQuestionDetailHeadBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        val inflater = LayoutInflater.from(this.context)
        binding = ItemQuestionDetailHeadBinding.inflate(inflater, this, true)

        mQuestionDetailAnswerAdapter = AnswerDetailAdapter()
        binding.questionRecycler.adapter = mQuestionDetailAnswerAdapter
        binding.questionRecycler.layoutManager = LinearLayoutManager(context)
        // The outer listener is read at click time, so the host may set mOnLikeButtonClickListener
        // after construction.
        mQuestionDetailAnswerAdapter?.mOnLikeButtonClickListener =
            OnPostFootViewLikeButtonClickListener { v, a ->
                if (mOnLikeButtonClickListener != null) {
                    mOnLikeButtonClickListener!!.onLikeButtonClick(v, a)
                }
            }

        mQuestionDetailAnswerAdapter?.setOnItemClickListener { adapter, view, position ->
            onAnswerItemClick(
                adapter,
                view,
                position
            )
        }
        mQuestionDetailAnswerAdapter?.bindToRecyclerView(binding.questionRecycler)

        binding.moreText.setOnClickListener { v -> onLoadMoreClick(v) }
    }

    /**
     * Only Answer rows are forwarded; the AnswerEmptyData placeholder row fails the type check and
     * is ignored.
     */
    private fun onAnswerItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if(item is Answer){
            mOnAnswerItemClickListener?.onClick(item)
        }
    }

    /**
     * The end check comes before the loading guard, so a finished list always gets the "no more"
     * toast. The flag and text are set before the listener is called.
     */
    private fun onLoadMoreClick(v: View) {
        if(end == true){
            ToastUtils.showShortToast("没有更多问答了～")
        } else {
            if (loadingMoreAnswer) {
                ToastUtils.showShortToast("正在加载数据请稍后重试～")
                return
            }
            loadingMoreAnswer = true
            setLoadMoreViewText(true)
            if (mLoadingMoreQuestionDetailAnswerClickListener != null) {
                mLoadingMoreQuestionDetailAnswerClickListener!!.onLoadMoreQuestionDetailAnswer(
                    loadingMoreAnswer
                )
            }
        }
    }

    /**
     * Updates the stored relation and the title view's follow state only when the event's user is
     * the post's author.
     */
    fun onFollowEvent(event: FollowEvent) {
        val userId = event.userId
        if (userId == mPost?.user?.id?.toLong()) {
            if (event.is_following == true) {
                mPost?.user_relation?.is_following = true
                notifyFollowed()
            } else {
                mPost?.user_relation?.is_following = false
                notifyUnfollowed()
            }
        }
    }

    /**
     * sticky appends a further page and non-sticky replaces the list. An empty first load shows
     * the placeholder and hides the button, while an empty later page shows the end text.
     * Otherwise the adapter size is compared with the comment count: 20 loaded of 35 leaves end
     * false and resets the button, while 40 of 35 ends it. If the comment count is null the
     * threshold is 0, so any non-empty list ends.
     */
    fun onAnswersLoaded(sticky: Boolean, answerBeans: MutableList<Answer>) {
        if (answerBeans.isEmpty()) {
            if (sticky) {
                binding.moreText.visibility = VISIBLE
                binding.moreText.text = "-没有更多问答了-"
                binding.moreText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.moreText.visibility = GONE
                mQuestionDetailAnswerAdapter?.setNewData(arrayListOf(AnswerEmptyData( "暂时没有用户回答")))
            }
            end = true
        } else {
            if (sticky) {
                mQuestionDetailAnswerAdapter?.addData(answerBeans)
            } else {
                binding.moreText.visibility = VISIBLE
                mQuestionDetailAnswerAdapter?.setNewData(answerBeans)
            }
            // Falls back to 0 when the adapter or its data is null.
            val size = if (mQuestionDetailAnswerAdapter?.data?.size == null) 0 else mQuestionDetailAnswerAdapter?.data?.size ?: 0
            if (size >= (mPost?.counts?.comments ?: 0)) {
                end = true
                binding.moreText.visibility = VISIBLE
                binding.moreText.text = "-没有更多问答了-"
                binding.moreText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                end = false
                onLoadMoreFinished()
            }
        }
    }

    /**
     * The host also calls this after a failed request to re-enable loading.
     */
    fun onLoadMoreFinished() {
        loadingMoreAnswer = false
        setLoadMoreViewText(false)
    }

    fun updateCountsText(answerCount: Int, likeCount: Int) {
        binding.subTitleTextView.text = "共 $answerCount 个回答，$likeCount" + "个点赞"
    }

    /**
     * A new subscription is made on every attach; the matching detach disposes it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mDisposable = RxBus.getDefault()?.toObservable(FollowEvent::class.java)
            ?.subscribe { followEvent -> this.onFollowEvent(followEvent) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    fun notifyUnfollowed() {
        binding.postTitleView.setUnfollowed();
    }

    fun notifyFollowed() {
        binding.postTitleView.setFollowed();
    }

    /**
     * A null post is stored but leaves the views unchanged. Listeners are copied at bind time, so
     * mOnPostItemChildViewClickListener must be set before this call.
     */
    fun setData(post: PostNew?) {
        mPost = post

        if (post != null) {
            binding.postTitleView.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
            binding.postTitleView.bindPost(post, null)


            // A deleted post shows the card description in the empty view in place of the content.
            if (PostCardKind.Post_Card_Kind_DELETE == post.content?.kind) {
                binding.defaultEmptyView.visibility = VISIBLE
                binding.contentLayout.visibility = GONE

                binding.defaultEmptyView.showText(post.content!!.card?.description.toString())
            } else {
                binding.defaultEmptyView.visibility = GONE
                binding.contentLayout.visibility = VISIBLE

                if (mPost?.counts?.comments != null) {
                    // mPost was just set to post, so the null check here covers
                    // post.counts.comments.
                    updateCountsText(post.counts!!.comments!!, post.counts!!.likes)
                } else {
                    updateCountsText(0, post.counts?.likes ?: 0)
                }

                if (post.isInReview) {
                    binding.reviewingTextView.visibility = VISIBLE
                } else {
                    binding.reviewingTextView.visibility = GONE
                }

                // Clearing first keeps repeated setData calls from stacking content views.
                binding.contentFrame.removeAllViews()
                val qv = QuestionDetailContent(context)
                qv.setData(post)
                qv.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
                binding.contentFrame.addView(qv)
            }

        }
    }

    fun setNewAnswer(answerBean: Answer) {
        // Inserts at the top without changing end or the counts text.
        mQuestionDetailAnswerAdapter?.addData(0,answerBean)
    }

    fun setRecommendTitleStatus(visibility: Int) {
        binding.titleText.visibility = visibility
    }

    fun updateAnswerLike(answerId: Long) {
        mQuestionDetailAnswerAdapter?.markAnswerLiked(answerId)
    }
}
