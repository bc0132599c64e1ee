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
        // requestData gets its default refresh setting, and the view receives whichever refresh
        // value requestData supplies.
        requestData({
            model?.getRecommendQuestions(questionId, pageIndex)
        }) { data, refresh ->
            view?.onGetRecommendQuestionsSuccess(data, refresh)
        }
    }

}
