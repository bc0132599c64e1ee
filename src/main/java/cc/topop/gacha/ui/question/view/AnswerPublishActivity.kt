package cc.topop.gacha.ui.question.view

import android.os.Bundle
import android.view.View
import cc.topop.gacha.bean.local.RxRefreshAnswerPublishSuccess
import cc.topop.gacha.bean.requestbean.AnswerPublishRequest
import cc.topop.gacha.common.expand.convertJingLabel
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityWriteAskBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.question.contract.AnswerPublishContract
import app.question2.AnswerPublishModel
import app.ralterix.presenter.AnswerPublishPresenter

class AnswerPublishActivity : BaseActivity(), AnswerPublishContract.IView {
    /**
     * Created on first access, from getPageView. The unsynchronized lazy relies on the binding
     * being touched only from the main thread.
     */
    val binding: ActivityWriteAskBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityWriteAskBinding.inflate(layoutInflater)
    }
    lateinit var mAnswerPublishPresenter: AnswerPublishPresenter
    private var questionId: Long? = null
    private fun loadQuestionId(){
        // A missing extra gives 0, so questionId is never null after init and the send path always
        // runs.
        questionId=intent.getIntExtra("question_id",0).toLong()
    }
    private fun initPresenter(){
        mAnswerPublishPresenter= AnswerPublishPresenter(this, AnswerPublishModel())
    }

    override val pageView: View
        get() = binding.root

    private fun initTitle() {
        binding.titleBinding.title.text = "写回答"
    }

    override fun init(savedInstanceState: Bundle?) {
        loadQuestionId()
        initTitle()
        initPresenter()
        setListeners()
    }

    private fun setListeners() {
        binding.commitSend.setOnClickListener {
            // Only an empty field is rejected. The text is passed through convertJingLabel before
            // it goes into the request.
            if (binding.editText.getEditText().isNotEmpty()) {
                questionId?.let {
                    mAnswerPublishPresenter.publishQuestionAnswer(
                        it, AnswerPublishRequest(
                            binding.editText.getEditText().convertJingLabel()
                        )
                    )
                }
            } else {
                ToastUtils.showShortToast("不能回答空内容～")
            }
        }
    }

    override fun onPublishQuestionAnswerSuccess() {
        ToastUtils.showShortToast("回答发布成功，待审核")
        // Tells other screens listening on RxBus that an answer was published. Nothing is posted
        // if getDefault returns null.
        RxBus.getDefault()?.post(RxRefreshAnswerPublishSuccess(true))
        AppActivityManager.getAppManager().finishActivity()
    }
}
