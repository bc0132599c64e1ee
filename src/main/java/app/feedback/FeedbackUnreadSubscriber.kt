/*
 * Stores the unread feedback count on the application object and then passes the response on to
 * the view.
 */
package app.feedback

import android.content.Context
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.FeedbackUnReadResponse
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.mine.setting.contract.FeedbackUnreadContract

class FeedbackUnreadSubscriber(context: Context, view: FeedbackUnreadContract.IView, private val presenter: FeedbackUnreadPresenter) :
        ProgressSubscriber<FeedbackUnReadResponse>(context, view) {
    override fun onNext(t: FeedbackUnReadResponse) {
        //1.更新未读反馈数
        GachaApplication.getInstance()?.counter = t.unread ?: 0
        presenter?.view?.onFetchFeedbackUnreadSuccess(t)
    }
}
