/*
 * Publishes an answer to a question by wrapping the model's Observable with the no-data result
 * transformer and subscribing an AnswerPublishSubscriber that notifies the view.
 */
package app.ralterix.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.AnswerPublishRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.question.contract.AnswerPublishContract

class AnswerPublishPresenter(view: AnswerPublishContract.IView, model: AnswerPublishContract.IModel) :
    BasePresenter<AnswerPublishContract.IView, AnswerPublishContract.IModel>(view, model),
    AnswerPublishContract.IPresenter {
    override fun publishQuestionAnswer(questionId: Long, request: AnswerPublishRequest) {
        // Nothing is sent without an attached context, and that context must be a BaseActivity for
        // the cast. The view is read only when a result arrives.
        attachedContext?.let { context ->
            model?.publishQuestionAnswer(questionId, request)?.compose(
                RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity)
            )?.subscribe(
                AnswerPublishSubscriber(
                    context,
                    this
                )
            )
        }
    }
}
