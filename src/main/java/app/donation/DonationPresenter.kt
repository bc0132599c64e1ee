/*
 * Drives the donation screen's three server calls and routes their results back to the donation
 * view. Listing and donating go through the inherited requestData helper. That helper takes a
 * block producing the model call and a callback that receives the result. Cancelling builds its
 * own Rx chain and hands success to a nested subscriber. Every path reads view and model through
 * nullable properties, so a detached presenter sends no request or calls back nothing.
 */
package app.donation

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.ixrino.contract.DonationContract
import io.reactivex.Observable

class DonationPresenter(view: DonationContract.View, model: DonationContract.IModel) :
    BasePresenter<DonationContract.View, DonationContract.IModel>(view, model), DonationContract.IPresenter {

    override fun getMeCabinetDonates(isLoadMore: Boolean) {
        // requestData receives false as its flag, and the view is told whatever loadMore value the
        // callback is given, along with the data.
        requestData({
            model?.getMeCabinetDonates()
        }, false) { data, loadMore ->
            view?.onGetMeCabinetDonatesSuccess(loadMore, data)
        }
    }

    override fun postCabinetCancelDonate(donateId: Long) {
        // Each guard returns quietly, so a missing context, view, model or observable means no
        // request is sent and the view hears nothing.
        val context: Context = attachedContext ?: return
        val view = this.view ?: return
        val model = this.model ?: return
        val observable: Observable<BaseBeanNoData> =
            model.postCabinetCancelDonate(donateId)
                ?: return
        observable
            .compose(
                RxHttpReponseCompat
                    .compatResultWithNoData(context as BaseActivity)
            )
            ?.subscribe(
                CancelDonateSubscriber(
                    context,
                    view
                )
            )
    }


    override fun postCabinetDonate(donateId: Long) {
        requestData({
            model?.postCabinetDonate(donateId)
        }, false) { data, _ ->
            view?.onPostCabinetDonateSuccess(data)
        }
    }

    /**
     * Error handling comes from ErrorHandlerSubscriber; this class only adds the success path.
     */
    class CancelDonateSubscriber(
        contexts: Context,
        private val view: DonationContract.View
    ) : ErrorHandlerSubscriber<Any>(contexts) {
        /**
         * Success callback
         */
        override fun onNext(data: Any) {
            // Any emitted value counts as success; its content is ignored.
            view.onPostCabinetCancelDonateSuccess()
        }
    }
}
