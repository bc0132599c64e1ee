/*
 * Shows the user's own questions or answers, chosen by the "page_tag" intent extra, with
 * pull-to-refresh, paging, detail navigation and deletion. init must read pageTag first, because
 * the title, the adapter's userRole and every fetch depend on it. The presenters are created
 * before the first refreshData call. Fetch results come back through
 * onGetMeQuestionOrAnswerListSuccess, which either replaces the list or appends to it. A delete
 * success removes the matching row locally, and a RefreshType.AnswerDeleteSuccess event on RxBus
 * reloads the whole list.
 */
package cc.topop.gacha.ui.question.view

import app.question.RalteRixAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.responsebean.RalteRix
import cc.topop.gacha.bean.responsebean.RalteRixAnswerResponse
import cc.topop.gacha.bean.responsebean.QuestionAnswerListResponse
import cc.topop.gacha.bean.responsebean.QuestionDetailResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityRalteRixBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.question.contract.RalteRixContract
import cc.topop.gacha.ui.question.contract.QuestionDeleteContract
import cc.topop.gacha.ui.question.contract.QuestionDetailContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.DefaultEmptyView
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.question2.RalteRixModel
import app.question2.QuestionDeleteModel
import app.question2.QuestionDetailModel
import app.ralterix.presenter.RalteRixPresenter
import app.ralterix.presenter.QuestionDeletePresenter
import app.ralterix.presenter.QuestionDetailPresenter
import qa.QaKeys

class RalteRixActivity : BaseActivity(),RalteRixContract.IView,QuestionDetailContract.IView,QuestionDeleteContract.IView {
    val binding: ActivityRalteRixBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityRalteRixBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: RalteRixContract.IPresenter
    lateinit var detailPresenter: QuestionDetailContract.IPresenter
    lateinit var mQuestionDeletePresenter: QuestionDeleteContract.IPresenter
    private val adapter = RalteRixAdapter()
    /**
     * The title, navigation and delete call treat any tag other than QaKeys.QUESTION as answer
     * mode. removeDeletedItem instead checks for QaKeys.ANSWER exactly.
     */
    var pageTag = QaKeys.QUESTION
    private fun loadPageTag(){
        pageTag=intent.getStringExtra("page_tag") ?: QaKeys.QUESTION
    }

    private fun initPresenters(){
        mPresenter= RalteRixPresenter(this,RalteRixModel())
        detailPresenter= QuestionDetailPresenter(this, QuestionDetailModel())
        mQuestionDeletePresenter= QuestionDeletePresenter(this, QuestionDeleteModel())
    }

    override fun getPageView(): View = binding.root

    private fun initRecyclerView(){
        binding.dataList.layoutManager= LinearLayoutManager(this)
        binding.dataList.adapter=adapter
        adapter.emptyView=DefaultEmptyView(this)
        adapter.userRole = pageTag
        adapter.setLoadMoreView(BradeLiaLoadMoreView())
        adapter.setOnLoadMoreListener({fetchMoreData()},binding.dataList)
        adapter.setOnItemChildClickListener { q_adapter, view, position ->
            val mineQestion = runCatching { q_adapter.getItem(position) as RalteRix }.getOrNull()
            when(view.id){
                R.id.v_question_see_detail->{
                    //跳转详情
                    if (pageTag==QaKeys.QUESTION){
                        // Question mode opens the row's own id; every other mode opens the id of
                        // the row's nested answer.
                        DIntent.showQuestionDetailActivity(this,mineQestion?.id)
                    }else{
                        DIntent.showAnswerDetailActivity(this,mineQestion?.answer?.id)
                    }
                }
                R.id.v_question_delete->{
                    //删除选项
                    AlertDialogFragmentNew().showConfirmBtn(true).showCancelBtn(true).setCancelText("取消")
                        .setConfirmText("确定").setCenterMsg("确定删除？").setOnAlertBtnListener(object :DlgFragmentBuilder.OnAlertBtnClickListener{
                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            alertDlg.dismissAllowingStateLoss()
                        }
                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            // If the row or its id is null, nothing is deleted, but the dialog is
                            // still dismissed.
                            if (mineQestion!=null&&mineQestion.id!=null){
                                if (pageTag==QaKeys.QUESTION){
                                    //删除提问
                                    mQuestionDeletePresenter.questionDelete(mineQestion.id)
                                }else{
                                    //删除回复
                                    mQuestionDeletePresenter.answerDelete(mineQestion.answer?.id ?: 0L)
                                }
                            }
                            alertDlg.dismissAllowingStateLoss()
                        }
                    }).showDialogFragment(this)
                }
            }
        }
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            refreshData()
        }
    }
    private fun initTitle(){
        binding.titleBinding.title.text = if (pageTag==QaKeys.QUESTION)"我的提问" else "我的回答"
    }

    /**
     * The adapter's load-more hook calls this; it passes true as the second argument, where
     * refreshData passes false.
     */
    private fun fetchMoreData(){
        mPresenter.fetchData(pageTag,true)
    }

    private fun refreshData(){
        mPresenter.fetchData(pageTag,false)
    }

    override fun init(savedInstanceState: Bundle?) {
        loadPageTag()
        initTitle()
        initRefresh()
        initRecyclerView()
        initPresenters()
        refreshData()
        // Only AnswerDeleteSuccess triggers a reload; every other RefreshType is ignored. The
        // subscription is handed to addDisposable.
        RxBus.getDefault()?.toObservable(RefreshType::class.java)
            ?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe { type ->
                when(type){
                    RefreshType.AnswerDeleteSuccess->{
                        //刷新
                        refreshData()
                    }
                    else -> {}
                }
            }?.let { addDisposable(it) }
    }

    override fun onGetMeQuestionOrAnswerListSuccess(
        mRalteRixAnswerResponse: RalteRixAnswerResponse,
        isLoadMore: Boolean
    ) {
        // In the load-more path, a null or empty page calls loadMoreEnd to stop paging. Otherwise
        // the load-more state is completed and the rows are appended.
        if (isLoadMore){
            if ((mRalteRixAnswerResponse.questions?.size ?: 0)==0){
                adapter.loadMoreEnd()
            }else{
                adapter.loadMoreComplete()
                mRalteRixAnswerResponse.questions?.let { adapter.addData(it) }
            }
        }else{
            // In the refresh path, the spinner is stopped and the list is replaced, even when
            // questions is null.
            finishRefresh(binding.swipeRefreshLayout)
            adapter.setNewData(mRalteRixAnswerResponse.questions)
        }
    }

    override fun onGetQuestionDetailSuccess(mQuestionDetailResponse: QuestionDetailResponse) {
        // Forwards to the default body defined in QuestionDetailContract.IView.
        super<QuestionDetailContract.IView>.onGetQuestionDetailSuccess(mQuestionDetailResponse)
    }

    override fun onGetQuestionAnswerList(
        mQuestionAnswerListResponse: QuestionAnswerListResponse,
        isLoadMore: Boolean?
    ) {
        super<QuestionDetailContract.IView>.onGetQuestionAnswerList(mQuestionAnswerListResponse, isLoadMore)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Also stops the refresh spinner, so a failed refresh does not leave it showing.
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onQuestionDeleteSuccess(question_id: Long) {
        // Both delete callbacks use the same lookup. Which id field is compared depends on
        // pageTag, not on which callback fired.
        removeDeletedItem(question_id)
    }

    override fun onAnswerDeleteSuccess(answer_id: Long) {
        removeDeletedItem(answer_id)
    }

    private fun removeDeletedItem(item_id: Long){
        runCatching {
            // -1 means not found, and then nothing is removed. For example, in question mode with
            // row ids [5, 8, 9], deleting 8 finds position 1 and removes that row.
            var position = -1
            for (i in 0 until adapter.data.size){
                // Only QaKeys.ANSWER matches on the answer id, skipping rows without one. Every
                // other tag matches on the row's own id.
                if (pageTag==QaKeys.ANSWER){
                    val tag = adapter.data[i].answer?:continue
                    if (tag.id==item_id){
                        position=i
                        break
                    }
                }else{
                    val tag = adapter.data[i]
                    if (tag.id==item_id){
                        position=i
                        break
                    }
                }
            }
            if (position>=0) adapter.remove(position)
        }.onFailure {
            TLog.d("error","error->${it.message}")
        }
    }
}
