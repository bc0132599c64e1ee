package cc.topop.gacha.ui.question.view

import android.os.Bundle
import android.view.View

import app.ralterix.presenter.AnswerDetailPresenter
import app.ralterix.presenter.AnswerLikePresenter
import app.ralterix.presenter.QuestionDeletePresenter
import app.question2.AnswerDetailModel
import app.question2.AnswerLikeModel
import app.question2.QuestionDeleteModel

import cc.topop.gacha.bean.local.AnswerSendCommentSuccess
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.responsebean.AnswerResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityAnswerDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.question.contract.AnswerDetailContract
import cc.topop.gacha.ui.question.contract.AnswerLikeContract
import cc.topop.gacha.ui.question.contract.QuestionDeleteContract
import cc.topop.gacha.ui.question.view.widget.QuestionAnswerDetailHeadView
import cc.topop.gacha.ui.question.widget.commentoptions.OnGachaBottomLikeLayoutItemClickListener
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment

import comment.PostCommentOptions

import kotlin.LazyThreadSafetyMode

class AnswerDetailActivity : BaseActivity(),
    AnswerDetailContract.IView, AnswerLikeContract.IView,
    QuestionDeleteContract.IView {

    lateinit var answerPresenter: AnswerDetailContract.IPresenter
    lateinit var likePresenter: AnswerLikeContract.IPresenter
    lateinit var deletePresenter: QuestionDeleteContract.IPresenter

    lateinit var headView: QuestionAnswerDetailHeadView

    var answerId: Long? = null
        private set
    private var answerResponse: AnswerResponse? = null
    private var commentController: PostCommentOptions? = null
    /**
     * NONE does no locking. The inflater runs on first access, from getPageView or init.
     */
    private val binding: ActivityAnswerDetailBinding by lazy(
        LazyThreadSafetyMode.NONE, ActivityBindingInflater(this)
    )

    override val pageView: View
        get() = binding.root

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra yields 0, so answerId is never null after this line and every
        // answerId?.let block below runs.
        val id = intent.getIntExtra("answer_id", 0)
        answerId = id.toLong()
        // This must run before the like listener below, which calls likePresenter.
        bindPresenters()
        headView = QuestionAnswerDetailHeadView(this)
        initViews()
        commentController = PostCommentOptions(
            this,
            binding.gachaAnswerEditView,
            binding.rvData
        ).apply {
            // init sets up commentController before loadAnswerData. Detail callbacks then update
            // its comment count and like state.
            bindInputViews(
                binding.viewKeyboardMask, binding.clBottom
            )
            setAnswerId(answerId)
            initPresenter(true)
            setMOnGachaBottomLikeLayoutItemClickListener(object :
                OnGachaBottomLikeLayoutItemClickListener {
                override fun onLikeButton() {
                    answerId?.let {
                        likePresenter.answerLike(it)
                    }
                }

                override fun onCommentButton() {

                }

            })
        }

        // Loads the detail and the first comment page; the same method also serves
        // pull-to-refresh.
        loadAnswerData()

        binding.swipeRefreshLayout?.setOnGachaRefreshListener {
            loadAnswerData()
        }
        // Only the detail is refetched for a sent comment, to update the counts. The comment list
        // is not reloaded here. Comments for other answers are ignored.
        RxBus.default?.toObservable(AnswerSendCommentSuccess::class.java)
            ?.compose(RxHttpReponseCompat.normalTransformer())?.subscribe {
                if (answerId == it.answerId) {
                    answerId?.let {
                        answerPresenter.getAnswerDetail(it)
                    }
                }
            }?.let { addDisposable(it) }
    }

    private fun initViews() {

        binding.titleBinding.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()

        }
        binding.shareButton.setOnClickListener {
        }
        binding.moreButton.setOnClickListener {
            // More menu logic
            StatisticsUtils.eventCircleShare(this)
            val bottomDialog = BottomDialogFragment()
            // The only entry in the more menu is delete, and it runs with no confirmation step.
            bottomDialog.addTabView("\u5220\u9664") {
                deleteAnswer()
            }
            bottomDialog.showDialogFragment(this)
        }

        binding.titleBinding.titleText.setText("\u56de\u7b54\u8be6\u60c5")

    }

    private fun bindPresenters() {
        answerPresenter = AnswerDetailPresenter(this, AnswerDetailModel())
        likePresenter = AnswerLikePresenter(this, AnswerLikeModel())
        deletePresenter = QuestionDeletePresenter(this, QuestionDeleteModel())
    }

    private fun loadAnswerData() {
        answerId?.let {
            answerPresenter.getAnswerDetail(answerId = it)
            // max = null with refresh = false requests the first comment page.
            answerPresenter.getAnswerCommentList(answerId = it, max = null, refresh = false)
        }
    }

    private fun deleteAnswer() {
        answerId?.let {
            deletePresenter.answerDelete(it)
        }
    }

    override fun onGetAnswerDetailSuccess(mAnswerResponse: AnswerResponse) {
        // Stops the swipe indicator that a refresh started. This runs on every detail load,
        // including the first.
        finishRefresh(binding.swipeRefreshLayout)
        this@AnswerDetailActivity.answerResponse = mAnswerResponse
        TLog.d("simple", "data-> $mAnswerResponse")
        // The head view is reassigned on each detail result.
        binding.rvData.setHeadView(headView)
        headView.setData(mAnswerResponse)
        commentController?.updateCommentCount(mAnswerResponse.answer?.comments)
        commentController?.updateLikeState(
            mAnswerResponse.answer?.is_like,
            mAnswerResponse.answer?.likes
        )

    }

    override fun onGetAnswerCommentListSuccess(
        mCommentContainer: CommentContainer,
        isRefresh: Boolean
    ) {
        commentController?.onGetCommentsSuccess(isRefresh, mCommentContainer)
    }

    override fun onGetCommentsForParentSuccess(
        parentId: String,
        mCommentContainer: CommentContainer,
        pageSize: Int
    ) {
    }

    override fun onAnswerCommentSuccess(mComment: Comment) {

    }

    override fun onQuestionDeleteSuccess(id: Long) {
    }

    override fun onAnswerDeleteSuccess(id: Long) {
        // Closes this screen first, then posts AnswerDeleteSuccess on RxBus so subscribers can
        // react to the removed answer.
        AppActivityManager.getAppManager()?.finishActivity()
        RxBus.default?.post(
            RefreshType.AnswerDeleteSuccess
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the comment controller after the base teardown.
        commentController?.release()
    }

    override fun onAnswerLikeSuccess(id: Long) {
        // The count goes up by one locally instead of refetching, and the like state is forced to
        // true.
        answerResponse?.answer?.let {
            it.likes = it.likes + 1
        }
        commentController?.updateLikeState(true, answerResponse?.answer?.likes)

    }
}
