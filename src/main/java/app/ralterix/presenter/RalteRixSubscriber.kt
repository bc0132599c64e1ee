/*
 * Delivers a fetched question or answer list to the view, with a progress indicator handled by
 * ProgressSubscriber.
 */
package app.ralterix.presenter

import android.content.Context
import cc.topop.gacha.bean.responsebean.RalteRixAnswerResponse
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.question.contract.RalteRixContract

class RalteRixSubscriber(context: Context, view: RalteRixContract.IView, private val presenter: RalteRixPresenter, private val loadMore: Boolean)
    : ProgressSubscriber<RalteRixAnswerResponse>(context, view) {
    override fun onNext(ralteRixAnswerResponse: RalteRixAnswerResponse) {
        // The view is read from the presenter at delivery time; if it has been detached, the
        // result is dropped.
        presenter.view?.onGetMeQuestionOrAnswerListSuccess(ralteRixAnswerResponse, loadMore)
    }
}
