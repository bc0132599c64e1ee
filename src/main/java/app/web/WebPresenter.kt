/*
 * Sends payment and user info requests for a web page through the model and reports the results to
 * the view. directPayForH5 runs in two steps: the model posts the JSON body to the given path,
 * then the order in that response is paid through PayOrderManager, and success or failure goes to
 * onPayResult. getOpenPlatformUserInfo hands the model call to requestData and passes the data on
 * together with the page url.
 */
package app.web

import app.mvp.BasePresenter
import app.user.PayOrderManager
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.web.contract.WebContract
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class WebPresenter(view: WebContract.IView, model: WebContract.IModel) :
    BasePresenter<WebContract.IView, WebContract.IModel>(view, model)
    , WebContract.IPresenter {

    override fun directPayForH5(path: String, body: String, distinctId: String?) {
        val requestBody = body.toRequestBody("application/json;charset=UTF-8".toMediaType())
        TLog.d("body_group", requestBody.contentLength().toString() + "")
        // Nothing is requested unless both a context and a view are attached; the context must be
        // a BaseActivity, since it is cast for the result transformer and for the pay step.
        attachedContext?.let { ctx ->
            view?.let { iview ->
                model
                    ?.directPayForH5(path, requestBody)
                    ?.compose(
                        RxHttpReponseCompat.compatResult(
                            ctx as BaseActivity
                        )
                    )
                    ?.subscribe(object : ProgressSubscriber<InDistinctResponse>(ctx, iview) {
                        override fun onNext(placeOrder: InDistinctResponse) {
                            // If pay returns null, no payment subscriber is attached and the view
                            // gets no pay result.
                            PayOrderManager.pay(mContext as BaseActivity, placeOrder)
                                ?.compose(RxHttpReponseCompat.normalTransformer<BalanceBean>())
                                ?.subscribe(object : ProgressSubscriber<BalanceBean>(
                                    mContext as BaseActivity,
                                    this@WebPresenter.view!!
                                ) {
                                    override fun onNext(balance: BalanceBean) {
                                        this@WebPresenter.view?.onPayResult(balance.cent, true, null)
                                    }

                                    // After the base error handling, the view is told of the
                                    // failure with an amount of 0 and a new Throwable rather than
                                    // e.
                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        ToastUtils.showShortToast("购买失败")
                                        this@WebPresenter.view?.dismissLoading()
                                        this@WebPresenter.view?.onPayResult(0, false, Throwable("购买失败"))
                                    }
                                })
                        }
                    })
            }
        }
    }

    /**
     * The url is not sent with the request; it only goes back to the view along with the result.
     */
    override fun getOpenPlatformUserInfo(map: HashMap<String, Any>, url: String) {
        this.requestData({
            this@WebPresenter.model?.getOpenPlatformUserInfo(map)
        }) { data: Any, _: Boolean ->
            this@WebPresenter.view?.onGetOpenPlatfomrUserInfoSuccess(
                data, url
            )
        }
    }
}
