/*
 * Sends a like for an answer and reports it through AnswerLikeSubscriber, which calls the view
 * back with the same answerId.
 */
package app.ralterix.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.question.contract.AnswerLikeContract

class AnswerLikePresenter(view: AnswerLikeContract.IView, model: AnswerLikeContract.IModel) :
    BasePresenter<AnswerLikeContract.IView, AnswerLikeContract.IModel>(view, model),
    AnswerLikeContract.IPresenter {
    override fun answerLike(answerId: Long) {
        // The return inside the inline let exits answerLike itself. The attached context must be a
        // BaseActivity for the transformer cast.
        attachedContext?.let { context ->
            if (view == null) return

            model?.answerLike(answerId)?.compose(
                RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity)
            )?.subscribe(
                AnswerLikeSubscriber(
                    context,
                    this,
                    answerId
                )
            )
        }
    }
}
