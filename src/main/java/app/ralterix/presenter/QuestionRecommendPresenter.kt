package app.ralterix.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.question.contract.QuestionRecommendContract

class QuestionRecommendPresenter(
    view: QuestionRecommendContract.IView,
    model: QuestionRecommendContract.IModel
) : BasePresenter<QuestionRecommendContract.IView, QuestionRecommendContract.IModel>(
    view,
    model
), QuestionRecommendContract.IPresenter {

    override fun getRecommendQuestions(questionId: Long, isRefresh: Boolean) {
        // isRefresh is passed to requestData as its load-more flag (true keeps the page index), and
        // the view receives the same value back.
        requestData({
            model?.getRecommendQuestions(questionId, pageIndex)
        }, isRefresh) { data, refresh ->
            view?.onGetRecommendQuestionsSuccess(data, refresh)
        }
    }

}
