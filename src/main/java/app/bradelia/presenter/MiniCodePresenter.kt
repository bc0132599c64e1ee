/*
 * Requests code images as raw ResponseBody streams, one from a MiniCodeRequest and one from a
 * target string, and hands the body to the view's single onGetCodeSuccess callback. Both streams
 * use normalTransformer instead of compatResult, so the context needs no BaseActivity cast. Both
 * subscribers act the same way: they pass a body on success and null on failure, so the view must
 * accept null.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestv4.MiniCodeRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bradelia.contract.MiniCodeContract
import okhttp3.ResponseBody

class MiniCodePresenter: BasePresenter<MiniCodeContract.IView, MiniCodeContract.IModel>, MiniCodeContract.IPresenter {
    constructor(view: MiniCodeContract.IView, model: MiniCodeContract.IModel):super(view, model)

    override fun getApuMachineMiniCode(miniCodeRequest: MiniCodeRequest) {
        // Nothing is requested when either the context or the view is missing.
        attachedContext?.let { ctx ->
            view?.let { v ->
                model?.getApiMachineMiniCode(miniCodeRequest)?.compose(RxHttpReponseCompat.normalTransformer())
                        ?.subscribe(MiniCodeSubscriber(ctx, v))
            }
        }
    }

    override fun getCode(target: String) {
        attachedContext?.let { ctx ->
            view?.let { v ->
                model?.codeApp(target)?.compose(RxHttpReponseCompat.normalTransformer())
                        ?.subscribe(CodeSubscriber(ctx, v))
            }
        }
    }

    class MiniCodeSubscriber(context: Context,private val view: MiniCodeContract.IView): ProgressSubscriber<ResponseBody>(context, view){
        override fun onNext(t: ResponseBody) {
            view.onGetCodeSuccess(t)
        }

        // errors are reported to the view as a missing code
        override fun onError(e: Throwable) {
            // The base ProgressSubscriber's onError is not called here, so only the null reaches
            // the view.
            view.onGetCodeSuccess(null)
        }
    }

    class CodeSubscriber(context: Context,private val view: MiniCodeContract.IView): ProgressSubscriber<ResponseBody>(context, view){
        override fun onNext(t: ResponseBody) {
            view.onGetCodeSuccess(t)
        }

        // errors are reported to the view as a missing code
        override fun onError(e: Throwable) {
            view.onGetCodeSuccess(null)
        }
    }
}
