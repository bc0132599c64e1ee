/*
 * Sends publish, cancel and modify requests for a wanted post; each one applies the no-data
 * response handling and reports success through its own subscriber. All three return silently when
 * no context or view is attached. The publish subscriber keeps the view captured at request time,
 * while the modify and cancel subscribers read the presenter's current view when the result
 * arrives.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.WantedRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedPublishContract

class BradeLiaWantedPublishPresenter(bradeLiaIView: BradeLiaWantedPublishContract.IView,
                                       bradeLiaModel: BradeLiaWantedPublishContract.IModel) :
        BasePresenter<BradeLiaWantedPublishContract.IView, BradeLiaWantedPublishContract.IModel>(bradeLiaIView, bradeLiaModel),
        BradeLiaWantedPublishContract.IPresenter {

    override fun dealBradeLiaWanted(body: WantedRequest) {
        // The cast to BaseActivity below throws if the attached context is not a BaseActivity; the
        // same applies to the cancel and modify requests.
        val context: Context = attachedContext ?: return
        val view = this.view ?: return
        model?.dealBradeLiaWanted(body)?.
                compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))?.
                subscribe(PublishSubscriber(context, view))
    }

    override fun bradeLiaWantedDealCancel(demand_id: Long) {
        val context: Context = attachedContext ?: return
        val view = this.view ?: return
        model?.bradeLiaWantedDealCancel(demand_id)?.
                compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))?.
                subscribe(WantedDealCancelSubscriber(context, view, this))
    }

    override fun bradeLiaWantedDealModify(demand_id: Long, body: WantedRequest) {
        val context: Context = attachedContext ?: return
        val view = this.view ?: return
        model?.bradeLiaWantedDealModify(demand_id ,body)?.
                compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))?.
                subscribe(WantedDealModifySubscriber(context, view, this))
    }

    /**
     * Calls the view it was constructed with, even if the presenter's view has changed by the time
     * the result arrives.
     */
    class PublishSubscriber(context: Context, private val view: BradeLiaWantedPublishContract.IView) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            view.onPublishSuccess()
        }
    }

    /**
     * The view parameter is passed only to ProgressSubscriber; onNext reads presenter.view instead
     * and skips the callback when it is null.
     */
    class WantedDealModifySubscriber(context: Context, view: BradeLiaWantedPublishContract.IView, private val presenter: BradeLiaWantedPublishPresenter) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            presenter.view?.onModifySuccess()
        }
    }

    /**
     * Resolves the view at result time like the modify subscriber. If view returns null,
     * onCancelSuccess is skipped.
     */
    class WantedDealCancelSubscriber(context: Context, view: BradeLiaWantedPublishContract.IView, private val presenter: BradeLiaWantedPublishPresenter) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            presenter.view?.onCancelSuccess()
        }
    }


}
