/*
 * Connects a comment edit box, a comment list and a bottom like/comment bar for a single answer,
 * and acts as the view for a comment presenter. Construction makes this object the edit box's
 * commit listener and starts a soft-keyboard listener that shows or hides the edit box. Callers
 * then use initPresenter(true), setAnswerId and bindInputViews. Until those run, list actions and
 * sends do nothing, because the presenter or the answer id is still null. Presenter callbacks
 * update the list and post bus events, and release() tears down the keyboard listener.
 */
package comment

import android.content.Context

import cc.topop.gacha.bean.local.AnswerSendCommentSuccess
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.ReportRequest
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.KeyBoardUtils as GachaKeyBoardUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.comment.widget.CommentRecycleView
import cc.topop.gacha.ui.comment.widget.GachaPostInputAction
import cc.topop.gacha.ui.post.contract.CommentContract
import cc.topop.gacha.ui.question.widget.commentoptions.CommentEditTextStatusChangeInterface
import cc.topop.gacha.ui.question.widget.commentoptions.GachaBottomLikeLayout
import cc.topop.gacha.ui.question.widget.commentoptions.GachaCommentEditTextView
import cc.topop.gacha.ui.question.widget.commentoptions.GachaEditTextViewCommitButtonClickListener
import cc.topop.gacha.ui.question.widget.commentoptions.GachaPostMaskView
import cc.topop.gacha.ui.question.widget.commentoptions.OnGachaBottomLikeLayoutItemClickListener

import app.ralterix.presenter.AnswerCommentPresenter
import app.question2.AnswerCommentModel

/**
 *
 * Description : 逐个的回答的底部点赞以及评论布局
 *
 */
class PostCommentOptions(val activity: BaseActivity,
                         val mEditTextView: GachaCommentEditTextView,
                         val mCommentRecycleView: CommentRecycleView)
    : GachaEditTextViewCommitButtonClickListener, CommentContract.IView {


    val tag = "PostCommentOptions"

    /**
     * Set in init from the edit view's context, so getContext() can be read after construction.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until setAnswerId runs; while null, sending, the count events and first-level
     * paging are all skipped.
     */
    private var answerId: Long? = null
    private var keyboardUtils: GachaKeyBoardUtils? = null
    private var presenter: CommentContract.IPresenter? = null
    private var bottomLikeLayout: GachaBottomLikeLayout? = null
    private var bottomLikeItemClickListener: OnGachaBottomLikeLayoutItemClickListener? = null
    /**
     * Both load-more paths prefer this cursor; answerId is used only while it is null.
     */
    private var lastCommentId: Long? = null

    /**
     * The context is set first so the presenter can be attached later; registering the commit
     * listener sends every submit to onSendComment.
     */
    init {
        setContext(mEditTextView.context)
        mEditTextView.mGachaEditTextViewCommitButtonClickListener = this
        initKeyboardListener()
    }

    private fun initKeyboardListener() {
        keyboardUtils = GachaKeyBoardUtils(activity).apply {
            addSoftKeyboardChangedListener(object : GachaKeyBoardUtils.OnSoftKeyboardStateChangedListener {
                // The edit box follows the keyboard: tapping the mask hides the soft input, the
                // listener gets false, and the edit box hides.
                override fun OnSoftKeyboardStateChanged(isKeyBoradShow: Boolean, keyboardHeight: Int) {
                    TLog.d(tag, "键盘活动 isKeyBoradShow = $isKeyBoradShow ,keyboardHeight = $keyboardHeight")
                    if (isKeyBoradShow) {
                        mEditTextView.show()
                    } else {
                        mEditTextView.hide()
                    }
                }
            })
        }
    }


    override fun showLoading() {
        activity.showLoading()
    }

    override fun dismissLoading() {
        activity.dismissLoading()
    }

    /**
     * Also clears the list's loading state so a failed request does not leave the list marked as
     * loading.
     */
    override fun showError(msg: String) {
        activity.showError(msg)
        mCommentRecycleView.setLoadingState(false)
    }

    /**
     * A presenter is created only when the flag is true; otherwise the presenter keeps its old
     * value, and every presenter?. call in this class is skipped while it is null.
     */
    fun initPresenter(initPresenter: Boolean) {
        if (initPresenter) {
            val answerCommentPresenter = AnswerCommentPresenter(this, AnswerCommentModel())
            answerCommentPresenter.attachContext(getContext())
            presenter = answerCommentPresenter
        }
    }

    fun bindInputViews(maskView: GachaPostMaskView, gachaCommentBottomLikeLayout: GachaBottomLikeLayout) {

        maskView.setOnClickListener { view ->
            // 隐藏键盘
            SystemUtils.hideSoftInput(mEditTextView.getEditComment())
        }

        // Both views receive the edit box's status changes; the apply block also stores the bar
        // and sets its click handling.
        mEditTextView.mCommentEditTextInterface = (arrayListOf<CommentEditTextStatusChangeInterface>(maskView,gachaCommentBottomLikeLayout).apply {
            this@PostCommentOptions.bottomLikeLayout =  gachaCommentBottomLikeLayout
            gachaCommentBottomLikeLayout.mOnGachaBottomLikeLayoutItemClickListener = (object : OnGachaBottomLikeLayoutItemClickListener {
                // Starts a top-level comment: the reply target and old text are cleared before the
                // keyboard opens, so onSendCommentSuccess sees no parentId.
                override fun onCommentButton() {
                    mCommentRecycleView.clearReplay()
                    mEditTextView.clearInput()
                    SystemUtils.showKeyBoard(mEditTextView.getEditComment())
                }

                // Forwards to the listener set through
                // setMOnGachaBottomLikeLayoutItemClickListener; with none set, the tap does
                // nothing.
                override fun onLikeButton() {
                    bottomLikeItemClickListener?.onLikeButton()
                }
            })
        })

        mCommentRecycleView.setInputAction(object : GachaPostInputAction {
            // A null position skips the delete, because onDeleteSuccess passes the row index back
            // to the list.
            override fun deleteComment(comment: Comment, position: Int?) {
                comment?.id?.run {
                    if (position != null) {
                        presenter?.deleteComment(comment.id, position)
                    }
                }
            }

            override fun reportComment(comment: Comment) {
                comment?.id?.run {
                    DIntent.showReportActivity(activity, this, ReportRequest.REPORT_TATGET_TYPE_COMMON)
                }
            }

            // Only the nickname is shown; the list's parentId decides in onSendCommentSuccess
            // whether the sent comment becomes a reply.
            override fun replyComment(comment: Comment, replyId: String) {
                mEditTextView.setReplyUsersComment(comment.user?.nickname)
                SystemUtils.showKeyBoard(mEditTextView.getEditComment())
            }

            override fun loadMoreComment() {

                // The elvis operator falls through to answerId when lastCommentId is null or the
                // let returns null. For example, lastCommentId = null and answerId = 42 gives
                // loadMoreComments(42).
                lastCommentId?.let { presenter?.loadMoreComments(it) }
                    ?: answerId?.let { presenter?.loadMoreComments(it) }
            }

            override fun loadMoreRelyComment(comment: Comment) {

                // lastCommentId wins; answerId is used while lastCommentId is null.
                if (lastCommentId != null) {

                    comment?.id?.let {
                        // Loads the next page of replies under this comment, using the comment's
                        // own nextPage value.
                        presenter?.loadMoreComments(lastCommentId!!, it, comment.nextPage)
                    }
                } else {
                    //1级评论的分页
                    if (answerId != null) {
                        comment.id?.let {
                            presenter?.loadMoreComments(answerId!!, it, comment.nextPage)
                        }
                    }
                }
            }

            override fun showInputEditText() {
                mCommentRecycleView.clearReplay()
                mEditTextView.clearInput()
                SystemUtils.showKeyBoard(mEditTextView.getEditComment())
            }

        })

        mCommentRecycleView.addLoadMoreFooter()
    }


    fun updateLikeState(like: Boolean?, likeCount: Int?) {
        bottomLikeLayout?.updateLikeStatus(like, likeCount)
    }

    fun updateCommentCount(commentCount: Int?) {
        bottomLikeLayout?.setCommentCount(commentCount)
    }

    override fun onGetCommentsSuccess(refreshOrLoadMore: Boolean, mCommentContainer: CommentContainer) {
        // The flag goes straight to the list, which chooses between replacing and appending; the
        // comments are copied into a new mutable list.
        mCommentRecycleView.updateCommentList(refreshOrLoadMore, mCommentContainer.comments.toMutableList())
    }

    override fun onDeleteSuccess(id: String, position: Int) {
        mCommentRecycleView.refreshCommentItem(id, position)
        //更新评论个数
        if (answerId != null) {
            // Deletes post the same event as sends, so listeners refresh the answer's comment
            // count both ways.
            RxBus.getDefault()?.post(AnswerSendCommentSuccess(answerId))
        }
    }

    override fun onGetCommentsForParentSuccess(parentId: String, mCommentContainer: CommentContainer, position: Int) {
        mCommentRecycleView.refreshCommentContainer(parentId, mCommentContainer, position)
    }

    override fun onSendCommentSuccess(comment: Comment) {
        // A non-null parentId means a reply is in progress: the new comment is nested under that
        // parent; otherwise it is inserted at the top, at index 0.
        val parentId = mCommentRecycleView.parentId
        if (parentId != null) {
            mCommentRecycleView.addReply(comment, parentId)
        } else {
            mCommentRecycleView.insertComment(0, comment)
        }
        // Clears the reply target after each send, so the next send is top-level unless a reply is
        // chosen again.
        mCommentRecycleView.clearReplay()
        mEditTextView.clearInput()
        comment.id?.let {
            RxBus.getDefault()?.post(CommentEvent(1, it))
        }
        //更新评论个数
        if (answerId != null) {
            RxBus.getDefault()?.post(AnswerSendCommentSuccess(answerId))
        }
    }

    override fun onSendComment(commentText: String?) {
        if (answerId != null) {
            // A null text is sent as an empty string; the list builds the request, which can
            // include its current reply target.
            presenter?.sendComment(answerId!!, mCommentRecycleView.buildAddCommentRequest(commentText.orEmpty()))
        }
    }

    /**
     * Passing null turns off sending, the count events and answer-level paging.
     */
    fun setAnswerId(answerId: Long?) {
        this.answerId = answerId
    }

    fun setContext(context: Context) {
        this.mContext = context
    }

    fun getContext(): Context {
        return mContext
    }

    fun getMOnGachaBottomLikeLayoutItemClickListener(): OnGachaBottomLikeLayoutItemClickListener? {
        return bottomLikeItemClickListener
    }

    fun setMOnGachaBottomLikeLayoutItemClickListener(listener: OnGachaBottomLikeLayoutItemClickListener?) {
        this.bottomLikeItemClickListener = listener
    }

    fun release() {
        // Releases the keyboard listener registered in init.
        keyboardUtils?.destory()
    }


}
