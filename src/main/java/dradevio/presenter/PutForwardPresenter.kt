/*
 * Submits a PutForwardRequestBean built from totalPay and reports the outcome to the view. A
 * success hands back the requested totalPay together with the response. An HTTP 400 error is kept
 * out of the shared Rx exception display and is instead shown through the view's showError with
 * its display message, while other error codes are left to the shared handling.
 */
package dradevio.presenter

import android.content.Context
import cc.topop.gacha.bean.requestbean.PutForwardRequestBean
import cc.topop.gacha.bean.responsebean.PutforwardResponseBean
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.dradevio.contract.PutForwardContract
import app.mvp.BasePresenter

class PutForwardPresenter(view: PutForwardContract.IView, model: PutForwardContract.IModel)
    :BasePresenter<PutForwardContract.IView, PutForwardContract.IModel>(view, model),
        PutForwardContract.IPresenter{

    override fun goPutForward(totalPay: Int) {
        val context = attachedContext
        if (context != null) {
            model?.goPutForward(PutForwardRequestBean(totalPay))
                    ?.compose<PutforwardResponseBean>(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    ?.subscribe(PutForwardSubscriber(context, this, totalPay, view!!))
        }
    }

    private class PutForwardSubscriber(context: Context, private val presenter: PutForwardPresenter
                                       ,private var totalPay:Int, view:PutForwardContract.IView) : ProgressSubscriber<PutforwardResponseBean>(context,view) {
        override fun onNext(t: PutforwardResponseBean) {
            presenter.view?.onPutForwardSuccess(totalPay, t)
        }

        /**
         * Returns false only for ERROR_HTTP_400, so every other code still goes to the shared
         * handler.
         */
        override fun isNeedRxHandlerShowException(baseException: BaseException): Boolean {
            return baseException.code != BaseException.ERROR_HTTP_400
        }

        /**
         * Does nothing for a null exception, for any other code, or for a 400 without a display
         * message.
         */
        override fun resetStateInView(e: BaseException?) {
            if (e?.code == BaseException.ERROR_HTTP_400){
                val msg = e?.displayMessage
                if (msg!=null){
                    presenter.view?.showError(msg)
                }
            }
        }
    }
}
