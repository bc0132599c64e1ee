/*
 * Reports a successful publish to the presenter's current view and discards the response body; if
 * the view is gone by then, nothing is called.
 */
package app.ralterix.presenter

import android.content.Context
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber

class AnswerPublishSubscriber(
    context: Context,
    private val presenter: AnswerPublishPresenter
) : ErrorHandlerSubscriber<Any>(context) {

    override fun onNext(t: Any) {
        presenter.view?.onPublishQuestionAnswerSuccess()
    }
}
