package cc.topop.gacha.ui.question.view

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PostListAdapter
import app.following.FollowingModel
import app.ralterix.presenter.AnswerLikePresenter
import app.ralterix.presenter.QuestionDeletePresenter
import app.ralterix.presenter.QuestionDetailPresenter
import app.ralterix.presenter.QuestionRecommendPresenter
import app.post.PostBlackPresenter
import app.post.PostLikePresenter
import app.question2.AnswerLikeModel
import app.question2.QuestionDeleteModel
import app.question2.QuestionDetailModel
import app.question2.QuestionRecommendModel
import app.remote.BlackListModel
import app.remote.PostLikeModel
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.FollowEvent
import cc.topop.gacha.bean.local.LikeEvent
import cc.topop.gacha.bean.local.PostRefresh
import cc.topop.gacha.bean.local.RxRefreshAnswerPublishSuccess
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.responsebean.Answer
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.bean.responsebean.QuestionAnswerListResponse
import cc.topop.gacha.bean.responsebean.QuestionDetailResponse
import cc.topop.gacha.common.expand.following
import cc.topop.gacha.common.expand.followingCancel
import cc.topop.gacha.common.expand.likePost
import cc.topop.gacha.common.expand.registerUpdatePostLike
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.databinding.ActivityQuestionDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.mine.following.contract.FollowingContract
import cc.topop.gacha.ui.post.contract.PostBlackContract
import cc.topop.gacha.ui.post.contract.PostLikeContract
import cc.topop.gacha.ui.postnew.OnPostFootViewLikeButtonClickListener
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.question.contract.AnswerLikeContract
import cc.topop.gacha.ui.question.contract.QuestionDeleteContract
import cc.topop.gacha.ui.question.contract.QuestionDetailContract
import cc.topop.gacha.ui.question.contract.QuestionRecommendContract
import cc.topop.gacha.ui.question.view.widget.LoadingMoreQuestionDetailAnswerClickListener
import cc.topop.gacha.ui.question.view.widget.OnAnswerItemClickListener
import cc.topop.gacha.ui.question.view.widget.QuestionDetailHeadView
import cc.topop.gacha.ui.question.widget.OnTitleItemClickListener
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper2
import kotlin.LazyThreadSafetyMode
import following.FollowingPresenter

/**
 * 问题详情页
 */
class QuestionDetailActivity : BaseActivity(),
    QuestionRecommendContract.IView,
    AnswerLikeContract.IView,
    PostLikeContract.IView,
    PostBlackContract.IView,
    QuestionDeleteContract.IView,
    QuestionDetailContract.IView,
    FollowingContract.IView {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be touched only from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityQuestionDetailBinding.inflate(layoutInflater)
    }

    lateinit var mRecommendPresenter: QuestionRecommendContract.IPresenter
    lateinit var mQuestionDetailPresenter: QuestionDetailContract.IPresenter
    lateinit var mFollowingPresenter: FollowingContract.IPresenter
    lateinit var mQuestionDeletePresenter: QuestionDeleteContract.IPresenter
    lateinit var mPostBlackPresenter: PostBlackContract.IPresenter
    lateinit var mAnswerLikePresenter: AnswerLikeContract.IPresenter
    lateinit var mPostLikePresenter: PostLikeContract.IPresenter

    lateinit var mPostAdapter: PostListAdapter
    var questionId: Long? = null
        private set
    var questionDetailResponse: QuestionDetailResponse? = null
        private set
    var headView: QuestionDetailHeadView? = null
        private set

    var imageWatcherHelper: ImageWatcherHelper2? = null
        private set

    /**
     * The order matters. readQuestionId must run before initPresenters, because initPresenters
     * calls loadQuestion, and loadQuestion reads questionId. initPostList must also run before
     * initPresenters, because the presenter callbacks write to the lateinit mPostAdapter and to
     * headView.
     */
    override fun init(savedInstanceState: Bundle?) {
        readQuestionId()
        initTitleBar()
        bindClickListeners()
        initPostList()
        initRefresh()
        initPresenters()
        subscribeAnswerPublish()

        imageWatcherHelper = ImageWatcherHelper2.with(this, SimpleLoader())
    }

    private fun readQuestionId() {
        // A missing extra falls back to 0, so questionId is never null after this. Requests still
        // go out, using id 0.
        questionId = intent.getIntExtra("question_id", 0).toLong()
    }

    private fun initPresenters() {
        mRecommendPresenter = QuestionRecommendPresenter(this, QuestionRecommendModel())
        mQuestionDetailPresenter = QuestionDetailPresenter(this, QuestionDetailModel())
        mFollowingPresenter = FollowingPresenter(this, FollowingModel())
        mPostBlackPresenter = PostBlackPresenter(this, BlackListModel())
        mQuestionDeletePresenter = QuestionDeletePresenter(this, QuestionDeleteModel())
        mPostLikePresenter = PostLikePresenter(this, PostLikeModel())
        mAnswerLikePresenter = AnswerLikePresenter(this, AnswerLikeModel())

        loadQuestion()
    }

    private fun initPostList() {

        mPostAdapter = PostListAdapter()

        headView = QuestionDetailHeadView(this)
        headView?.apply {
            mOnAnswerItemClickListener = object : OnAnswerItemClickListener {
                override fun onClick(answer: Answer) {
                    DIntent.showAnswerDetailActivity(context, answer.id)
                }
            }

            this.mOnPostItemChildViewClickListener = object : OnPostItemChildViewClickListener {
                override fun onClickFollowButton(
                    userId: Int?,
                    follow: Boolean?,
                    position: Int?
                ) {
                    followUser(follow, userId, position)
                }

                override fun onClickPostImageClick(
                    imageView: ImageView?,
                    imageViewList: SparseArray<ImageView>,
                    imageUrlList: MutableList<String>?,
                    post: PostNew?
                ) {

                    val realUriList = ArrayList<Uri>()
                    for (uri in imageUrlList.orEmpty()) {
                        realUriList.add(Uri.parse(uri))
                    }
                    // Header images are shown with the question attached to the watcher. Images
                    // from the recommend list below skip setPost.
                    questionDetailResponse?.question?.let {
                        imageWatcherHelper?.setPost(it)
                    }
                    imageView?.let { imageWatcherHelper?.show(it, imageViewList, realUriList) }
                }
                override fun onClickLikeButton(post: PostNew?, position: Int?) {}
            }

            mLoadingMoreQuestionDetailAnswerClickListener =
                object : LoadingMoreQuestionDetailAnswerClickListener {
                    override fun onLoadMoreQuestionDetailAnswer(loadCommentComplete: Boolean) {
                        questionId?.let {
                            // Passing true asks for the next page of answers. The initial load
                            // passes false.
                            mQuestionDetailPresenter.getQuestionAnswerList(it, true)
                        }
                    }
                }

            mOnLikeButtonClickListener = object : OnPostFootViewLikeButtonClickListener {
                override fun onLikeButtonClick(post: Any?, position: Int?) {
                    // Only Answer items with an id are handled. An answer that is already liked
                    // just shows a toast, because there is no unlike path for answers.
                    if (post is Answer && post.id != null) {
                        if (post.is_like == true) {
                            ToastUtils.showShortToast("已点赞")
                        } else {
                            mAnswerLikePresenter.answerLike(post.id)
                        }
                    }
                }

            }
        }


        mPostAdapter.mOnPostItemChildViewClickListener =
            object : OnPostItemChildViewClickListener {
                override fun onClickFollowButton(
                    userId: Int?,
                    follow: Boolean?,
                    position: Int?
                ) {
                    followUser(follow, userId, position)
                }

                override fun onClickLikeButton(post: PostNew?, position: Int?) {
                    // A null is_like leaves the current state unknown, so nothing is sent.
                    // Otherwise the request toggles the current state and passes the row position,
                    // so the matching success callback can update that row.
                    if (post?.is_like == null || post.id == null) {
                        return
                    }

                    if (post.is_like == true) {
                        mPostLikePresenter.unLike(post.id, position)
                    } else {
                        mPostLikePresenter.like(post.id, position)
                    }

                }

                override fun onClickPostImageClick(
                    imageView: ImageView?,
                    imageViewList: SparseArray<ImageView>,
                    imageUrlList: MutableList<String>?,
                    post: PostNew?
                ) {
                    val realUriList = ArrayList<Uri>()
                    for (uri in imageUrlList.orEmpty()) {
                        realUriList.add(Uri.parse(uri))
                    }
                    imageView?.let { IWHelper.show(it, imageViewList, realUriList) }
                }

            }

        mPostAdapter.setHeaderView(headView)
        mPostAdapter.registerUpdatePostLike()
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        binding.recycleview.adapter = mPostAdapter
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { loadQuestion() }

    }

    private fun subscribeAnswerPublish() {
        // The subscription is handed to addDisposable, and a publish event reloads the whole
        // question only when its refresh flag is set.
        RxBus.getDefault()
            ?.toObservable(RxRefreshAnswerPublishSuccess::class.java)
            ?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe {
                if (it.refresh) {
                    loadQuestion()
                }
            }
            ?.let { addDisposable(it) }
    }

    private fun initTitleBar() {
        binding.postTitleView.setTitle("问题详情")
        binding.postTitleView.mOnTitleItemClickListener = (object :
            OnTitleItemClickListener {
            override fun onShareButtonClick() {
                WeChatUtils.share(
                    this@QuestionDetailActivity,
                    MtaShareTpye.Common,
                    getString(R.string.share_tip),
                    headView?.mPost?.share_data?.apply {
                        isJustShowWechatAndMoments = true
                    },
                    false
                )
            }

            override fun onMoreButtonClick() {

                BottomDialogFragment().run {
                    val post = headView?.mPost
                    val userId = post?.user?.id
                    TLog.d("userId", "id =" + userId)
                    TLog.d("userId_", "id =" + UserSession.currentUserId())
                    if (post != null) {
                        // Both ids are compared as Long. A missing author id or a missing current
                        // user means the post never counts as the viewer's own.
                        val postUserId = post.user?.id?.toLong()
                        val isMySelf = (postUserId != null
                                && postUserId == UserSession.currentUser()?.id?.toLong())
                        if (isMySelf) {
                            addTabView("删除") {
                                post.questionId?.let {
                                    mQuestionDeletePresenter.questionDelete(it)
                                }
                            }

                        } else {
                            addTabView("举报") {
                                // This check reads the header's current post, while the report
                                // itself uses the post captured when the dialog was built.
                                if (headView?.mPost?.id != null) {
                                    DIntent.showReportActivity(
                                        this@QuestionDetailActivity,
                                        post.id,
                                        11
                                    )
                                }
                            }.addTabView("拉黑") {
                                try {
                                    // The cancel button carries the "确认" label and the confirm
                                    // button carries "否", so onCancelBtnClick is the path that
                                    // actually blacklists the author, and onConfirmBtnClick only
                                    // closes the dialog.
                                    AlertDialogFragmentNew()
                                        .setCancelText("确认").setConfirmText("否")
                                        .setCenterMsg("拉黑  ${post.user?.nickname}?")
                                        .setOnAlertBtnListener(object :
                                            DlgFragmentBuilder.OnAlertBtnClickListener {
                                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                                alertDlg.dismissAllowingStateLoss()
                                            }

                                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                                requestJoinBlackList(postUserId)
                                                alertDlg.dismissAllowingStateLoss()
                                            }
                                        }).showDialogFragment(this@QuestionDetailActivity)
                                } catch (throwable: Throwable) {
                                    Log.e("error", "have a error ->${throwable.message}")
                                }

                            }
                        }

                        showDialogFragment(this@QuestionDetailActivity)
                    }
                }
            }

        })
    }

    private fun loadQuestion() {
        questionId?.let {
            // Recommendations and the question detail are requested together. Answers follow only
            // once the detail succeeds.
            mRecommendPresenter.getRecommendQuestions(it, false)
            mQuestionDetailPresenter.getQuestionDetail(it)
        }
    }

    private fun followUser(follow: Boolean?, followUserId: Int?, position: Int?) {
        if (follow != true) {
            mFollowingPresenter.followingMe(followUserId?.toLong(), position)
        } else {
            mFollowingPresenter.followingMeCancel(followUserId?.toLong(), position)
        }
    }

    override val pageView: View
        get() = binding.root

    override fun onGetRecommendQuestionsSuccess(
        postNewContainer: PostNewContainer,
        loadCommentComplete: Boolean
    ) {

        // The refresh spinner stops here and in showError. A successful detail load does not stop
        // it, so the recommend request decides when the spinner ends.
        finishRefresh(binding.swipeRefreshLayout)

        // A true flag appends a further page and ends load-more once a page comes back empty or
        // null. A false flag replaces the whole list as a first page.
        if (loadCommentComplete) {
            if ((postNewContainer.posts?.size ?: 0) > 0) {
                postNewContainer.posts?.let {
                    mPostAdapter.addData(it)
                }
                mPostAdapter.loadMoreComplete()
            } else {
                mPostAdapter.loadMoreEnd()
            }
        } else {

            // The recommend title is hidden only for a list that is non-null and empty. A null
            // list keeps the title visible, and setNewData still receives null.
            if (postNewContainer.posts != null && postNewContainer.posts!!.isEmpty()) {
                headView?.setRecommendTitleStatus(View.GONE)
            } else {
                headView?.setRecommendTitleStatus(View.VISIBLE)
            }

            mPostAdapter.setNewData(postNewContainer.posts)
        }
    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onGetQuestionAnswerList(
        mQuestionAnswerListResponse: QuestionAnswerListResponse,
        isLoadMore: Boolean?
    ) {
        // A null answer list is treated as a fresh, empty first page, so any answers already shown
        // are replaced rather than appended to.
        if (mQuestionAnswerListResponse.answers != null) {
            headView?.onAnswersLoaded(isLoadMore == true, mQuestionAnswerListResponse.answers.toMutableList())
        } else {
            headView?.onAnswersLoaded(false, ArrayList<Answer>())
        }

    }


    override fun onFollowingMeSuccess(followingUserId: Long?, position: Int?) {
        // A null position means there is no adapter row to update, so the change is broadcast as a
        // FollowEvent instead.
        if (position == null) {
            RxBus.getDefault()?.post(FollowEvent(followingUserId, true))
        } else {
            mPostAdapter.following(position)
        }
    }


    override fun onUnFollowingMeSuccess(followingUserId: Long?, position: Int?) {
        if (position == null) {
            RxBus.getDefault()?.post(FollowEvent(followingUserId, false))

        } else {
            mPostAdapter.followingCancel(position)
        }

    }

    override fun onGetQuestionDetailSuccess(mQuestionDetailResponse: QuestionDetailResponse) {
        questionDetailResponse = mQuestionDetailResponse
        headView?.setData(mQuestionDetailResponse.question)
        questionId?.let {
            // The first page of answers is requested only after the detail arrives, so answers
            // never load before the header has its question. Passing false marks it as a fresh
            // load rather than load-more.
            mQuestionDetailPresenter.getQuestionAnswerList(it, false)
        }

        binding.likeImage.setImageResource(
            if (mQuestionDetailResponse.question?.is_like == true) {
                R.mipmap.gacha_icon_question_detail_like
            } else {
                R.mipmap.gacha_icon_question_detail_unlike
            }
        )
    }

    fun bindClickListeners() {
        binding.commitButton.setOnClickListener {
            DIntent.showAnswerPublishActivity(this@QuestionDetailActivity, questionId)
        }

        binding.likeImage.setOnClickListener {
            // The question can only be liked from here, never unliked. Passing a null position
            // routes the success callback to the question branch of onLikeSuccess.
            if (questionDetailResponse?.question?.is_like != true) {
                questionDetailResponse?.question?.id?.let {
                    mPostLikePresenter.like(it, null)
                }
            }
        }
    }

    private fun requestJoinBlackList(blackListMemberId: Long?) {
        blackListMemberId?.let {
            mPostBlackPresenter.joinBlackList(it)
        }
    }


    override fun deleteBlackSuccess() {

    }

    override fun getBlackListSuccess(mBlackList: BlackList, loadCommentComplete: Boolean) {

    }

    override fun joinBlackListSuccess(userId: Long?) {
        val topicUserId = headView?.mPost?.user?.id?.toLong()
        // The page closes only when the blocked user is the author of this question. A block of
        // any other user leaves the page open.
        if (topicUserId == userId) {
            RxBus.getDefault()?.post(PostRefresh(PostRefresh.PSOT_REFRESH_DEFAUL_TAG))
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    override fun onQuestionDeleteSuccess(questionId: Long) {
        // PostRefresh is posted before finishing, so lists elsewhere can drop the deleted
        // question.
        RxBus.getDefault()?.post(PostRefresh(PostRefresh.PSOT_REFRESH_DEFAUL_TAG))
        this@QuestionDetailActivity.finish()
    }

    override fun onAnswerDeleteSuccess(answerId: Long) {

    }

    override fun onAnswerLikeSuccess(answerId: Long) {
        ToastUtils.showShortToast("已成功点赞")
        headView?.updateAnswerLike(answerId)
    }

    /**
     * A null position means the question itself was liked from likeImage, which passes null. A
     * non-null position refers to a row in mPostAdapter.
     */
    override fun onLikeSuccess(post: String, position: Int?) {
        if (position == null) {
            questionDetailResponse?.question?.is_like = true
            binding.likeImage.setImageResource(R.mipmap.gacha_icon_question_detail_like)

            questionDetailResponse?.question?.id?.let {
                RxBus.getDefault()?.post(LikeEvent(true, it))
            }

        } else {
            mPostAdapter.likePost(position)
        }
    }

    override fun onUnLikeSuccess(post: String, position: Int?) {

    }

    override fun onBackPressed() {
        // The image watcher gets the back press first. The activity handles it only when the
        // watcher does not.
        if (imageWatcherHelper != null) {
            if (!imageWatcherHelper!!.handleBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


}
