/*
 * Passes a loaded feedback detail to the view, reaching it through the presenter rather than the
 * view given to the progress base.
 */
package app.feedback

import android.content.Context
import cc.topop.gacha.bean.responsebean.FeedbackDetailResponse
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.mine.setting.contract.FeedbackDetailContract

class FeedbackDetailSubscriber(context: Context, view: FeedbackDetailContract.IView, private val presenter: FeedbackDetailPresenter) :
        ProgressSubscriber<FeedbackDetailResponse>(context, view) {
    override fun onNext(t: FeedbackDetailResponse) {
        // If the presenter's view is null by the time the response arrives, the result is dropped.
        presenter?.view?.onFeedbackDetailSuccess(t)
    }
}
