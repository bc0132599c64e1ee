/*
 * Presenter for consignment trades: creating a consignment, changing its price and cancelling it.
 * Each method asks the model for an observable and composes it with
 * RxHttpReponseCompat.compatResultWithNoData bound to the attached activity. It then subscribes a
 * private ProgressSubscriber whose onNext only notifies the view of success. Nothing is returned
 * or stored, so callers learn the outcome only through the view callbacks.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaTradeContract

class BradeLiaTradePresenter(view: BradeLiaTradeContract.IView, model: BradeLiaTradeContract.IModel) : BasePresenter<BradeLiaTradeContract.IView, BradeLiaTradeContract.IModel>(view, model), BradeLiaTradeContract.IPresenter {

    override fun modifyBradeLiaConsignmentPrice(body: CabinetConsignmentRequest) {
        // Proceeds only when context, view, model and the returned observable are all non-null;
        // otherwise nothing is sent and no callback fires. The context must be a BaseActivity or
        // the cast throws.
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.modifyBradeLiaConsignmentPrice(body)?.let {
                        it.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                                ?.subscribe(ModifyConsignmentPriceSubscriber(context, view))
                    }
                }
            }
        }
    }

    /**
     * Cancelling is keyed by id alone, unlike creating and repricing, which send a
     * CabinetConsignmentRequest body.
     */
    override fun cancelBradeLiaConsignment(id: Long) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.cancelBradeLiaConsignment(id)?.let {
                        it.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                                ?.subscribe(CancelConsignmentSubscriber(context, view))
                    }
                }
            }
        }
    }

    override fun bradeLiaConsignment(body: CabinetConsignmentRequest) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.bradeLiaConsignment(body)?.let {
                        it.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                                ?.subscribe(ConsignmentSubscriber(context, view))
                    }
                }
            }
        }
    }

    /**
     * The three subscribers differ only in which view success method they call; the payload is
     * typed Any and ignored.
     */
    private class ConsignmentSubscriber(context: Context, val view: BradeLiaTradeContract.IView) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            view.OnBradeLiaConsignmentSuccess()
        }
    }

    private class ModifyConsignmentPriceSubscriber(context: Context, val view: BradeLiaTradeContract.IView) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            view.OnModifyBradeLiaConsignmentPriceSuccess()
        }
    }

    private class CancelConsignmentSubscriber(context: Context, val view: BradeLiaTradeContract.IView) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            view.OnCancelBradeLiaConsignmentSuccess()
        }
    }
}
