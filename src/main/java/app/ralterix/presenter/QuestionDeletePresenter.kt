/*
 * Sends answer or question delete requests through the model and routes each result to a
 * subscriber that tells the view which id was removed. A request is made only while both a context
 * and a view are attached; otherwise the call does nothing.
 */
package app.ralterix.presenter

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.question.contract.QuestionDeleteContract
import app.mvp.BasePresenter

class QuestionDeletePresenter(view: QuestionDeleteContract.IView, model: QuestionDeleteContract.IModel) :
    BasePresenter<QuestionDeleteContract.IView, QuestionDeleteContract.IModel>(view, model), QuestionDeleteContract.IPresenter {

    /**
     * The context is cast to BaseActivity for the no-data result transformer, so the attached
     * context must be an activity of that type.
     */
    override fun answerDelete(id: Long) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.answerDelete(id)?.compose(
                    RxHttpReponseCompat.compatResultWithNoData(
                        context as BaseActivity
                    )
                )?.subscribe(AnswerDeleteSubscriber(context, view, id))
            }
        }
    }

    /**
     * Mirrors answerDelete, except that it calls questionDelete on the model and uses
     * QuestionDeleteSubscriber, so the view receives onQuestionDeleteSuccess with this id.
     */
    override fun questionDelete(id: Long) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.questionDelete(id)?.compose(
                    RxHttpReponseCompat.compatResultWithNoData(
                        context as BaseActivity
                    )
                )?.subscribe(QuestionDeleteSubscriber(context, view, id))
            }
        }
    }
}
