/*
 * Sends the model's read-new-cards request through a no-data result transformer and a progress
 * subscriber, then notifies the view when the request succeeds.
 */
package notification

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.coupon.contract.FunctionCardNotificationContract

class NotificationCardPresenter(view: FunctionCardNotificationContract.IView, model: FunctionCardNotificationContract.IModel) :
    BasePresenter<FunctionCardNotificationContract.IView, FunctionCardNotificationContract.IModel>(view, model),
    FunctionCardNotificationContract.IPresenter {

    /**
     * Each onNext calls the view's success callback and ignores the emitted value; the other
     * events are left to ProgressSubscriber.
     */
    class ReadNewCardsSubscriber(context: Context, private val view: FunctionCardNotificationContract.IView) :
        ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            view.onGetApiV1NotificationReadNewCardsSuccess()
        }
    }

    override fun getApiV1NotificationReadNewCards() {
        // Returns silently when there is no context or view. The later cast requires the context
        // to be a BaseActivity and throws ClassCastException otherwise.
        val context = attachedContext ?: return
        val view = view ?: return
        // With a null model, the safe calls skip the request entirely.
        val model = model
        model?.getApiV1NotificationReadNewCards()
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(ReadNewCardsSubscriber(context, view))
    }
}
