/*
 * Reports a successful question deletion to the view by the id it was built with; the payload is
 * ignored, and errors are left to ErrorHandlerSubscriber.
 */
package app.ralterix.presenter

import android.content.Context
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.ui.question.contract.QuestionDeleteContract

class QuestionDeleteSubscriber(context: Context, private val view: QuestionDeleteContract.IView, private val id: Long) :
    ErrorHandlerSubscriber<Any>(context) {
    override fun onNext(t: Any) {
        view.onQuestionDeleteSuccess(id)
    }

}
