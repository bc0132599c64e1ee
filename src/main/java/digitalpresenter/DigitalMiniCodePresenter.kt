/*
 * Requests the mini-program code of one cabinet item from the model and hands the raw response
 * body to the view.
 */
package digitalpresenter

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.digital.contract.DigitalMiniCodeContract
import okhttp3.ResponseBody

/**
 * Fetches the mini-program code image of one digital cabinet item, for the share dialog.
 */
class DigitalMiniCodePresenter(view: DigitalMiniCodeContract.IView, model: DigitalMiniCodeContract.IModel) :
    BasePresenter<DigitalMiniCodeContract.IView, DigitalMiniCodeContract.IModel>(view, model),
    DigitalMiniCodeContract.IPresenter {

    override fun getMeDigitalCabinetMiniCode(nftId: Long?) {
        // Without a context or a view no request is made, since the ProgressSubscriber is built
        // from both.
        val context = attachedContext ?: return
        val v = view ?: return
        model?.getMeDigitalCabinetMiniCode(nftId)?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe(object : ProgressSubscriber<ResponseBody>(context, v) {
                override fun onNext(t: ResponseBody) {
                    // The view is read again here rather than captured, because it can be null by
                    // the time the response arrives.
                    view?.onGetDigitalCabinetMiniCodeSuccess(t)
                }
            })
    }
}
