/*
 * Turns any successful like response into onAnswerLikeSuccess for the stored id and ignores the
 * payload; only onNext is overridden.
 */
package app.ralterix.presenter

import android.content.Context
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber

class AnswerLikeSubscriber(
    context: Context,
    private val presenter: AnswerLikePresenter,
    private val id: Long
) : ErrorHandlerSubscriber<Any>(context) {

    override fun onNext(t: Any) {
        presenter.view?.onAnswerLikeSuccess(id)
    }
}
