/*
 * Forwards the loaded feedback types directly to the view it was built with, not to the view a
 * presenter currently holds.
 */
package app.feedback

import android.content.Context
import cc.topop.gacha.bean.responsebean.FeedbackTypes
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.mine.setting.contract.FeedbackTypeContract

class FeedbackTypeSubscriber(context: Context, private val view: FeedbackTypeContract.IView) :
        ProgressSubscriber<FeedbackTypes>(context, view) {
    override fun onNext(t: FeedbackTypes) {
        view.onGetFeedbackTypeSuccess(t)
    }
}
