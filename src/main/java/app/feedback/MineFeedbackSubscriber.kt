/*
 * Hands each loaded feedback page to the view along with the loadMore flag, so the view can tell a
 * first page from a later one.
 */
package app.feedback

import android.content.Context
import cc.topop.gacha.bean.responsebean.Feedbacks
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.mine.setting.contract.MineFeedbackContract

class MineFeedbackSubscriber(context: Context, private val view: MineFeedbackContract.IView, private val loadMore: Boolean) :
        ProgressSubscriber<Feedbacks>(context, view) {
    override fun onNext(t: Feedbacks) {
        view.onFetchFeedbackListSuccess(t, loadMore)
    }
}
