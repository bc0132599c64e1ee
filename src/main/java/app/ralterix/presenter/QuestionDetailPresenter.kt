/*
 * Fetches a question's detail and its paged answers through requestData, reporting each to the
 * view.
 */
package app.ralterix.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.question.contract.QuestionDetailContract

class QuestionDetailPresenter(view: QuestionDetailContract.IView, model: QuestionDetailContract.IModel) :
    BasePresenter<QuestionDetailContract.IView, QuestionDetailContract.IModel>(view, model),
    QuestionDetailContract.IPresenter {

    /**
     * A null isRefresh is treated as false. The view receives the flag handed back by
     * requestData's callback, not the argument directly.
     */
    override fun getQuestionAnswerList(questionId: Long, isRefresh: Boolean?) {
        requestData({
            model?.getQuestionAnswerList(questionId, pageIndex)
        }, isRefresh ?: false, { data, refresh ->
            view?.onGetQuestionAnswerList(data, refresh)
        })
    }

    override fun getQuestionDetail(questionId: Long) {
        requestData({
            model?.getQuestionDetail(questionId)
        }) { data, _ ->
            view?.onGetQuestionDetailSuccess(data)
        }
    }

}
