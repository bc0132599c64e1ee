/*
 * Sends a share-gacha request through the model and passes the response through the no-data result
 * transformer, which is bound to the current activity. The subscriber then tells the view it
 * succeeded. Errors are left to ErrorHandlerSubscriber.
 */
package app.share

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.share.contract.ShareGachaContract

class ShareGachaPresenter(view: ShareGachaContract.IView,
                          model: ShareGachaContract.IModel)
    : BasePresenter<ShareGachaContract.IView, ShareGachaContract.IModel>(view, model), ShareGachaContract.IPresenter {


    override fun shareGacha(body: ShareGachaRequest) {
        // Nothing is sent when the context or the view is missing. The cast requires the attached
        // context to be a BaseActivity, and any other context throws ClassCastException.
        attachedContext?.let { context ->
            view?.let { view ->
                model?.shareGacha(body)?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))?.subscribe(ShareGachaSubscriber(context, view))
            }
        }
    }

    /**
     * onNext ignores its payload: any emitted value counts as success and triggers
     * onShareGachaSuccess.
     */
    class ShareGachaSubscriber(context: Context, val view: ShareGachaContract.IView) : ErrorHandlerSubscriber<Any>(context) {
        override fun onNext(t: Any) {
            view.apply {
                onShareGachaSuccess()
            }
        }

    }
}
