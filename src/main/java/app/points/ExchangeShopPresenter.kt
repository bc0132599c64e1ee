/*
 * Turns exchange-shop view actions into model requests and sends the results back to the view.
 * Each method gets an observable from the model and adapts it through an RxHttpReponseCompat
 * transformer bound to the attached activity. It then subscribes a ProgressSubscriber whose onNext
 * calls the matching view callback. When model is null, no request is made; otherwise
 * attachedContext must be a BaseActivity, and it and view must be non-null.
 */
package app.points

import cc.topop.gacha.bean.responsebean.ExchangeRequest
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchangeResponse
import cc.topop.gacha.bean.responsev4.PointProductItemDetailResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.catchfish.contract.ExchangeShopContract
import app.mvp.BasePresenter

class ExchangeShopPresenter constructor(
    view: ExchangeShopContract.IView, model: ExchangeShopContract.IModel
) : BasePresenter<ExchangeShopContract.IView, ExchangeShopContract.IModel>(
    view,
    model
), ExchangeShopContract.IPresenter {
    override fun getApiV1PointsRedeemDetail(id: Int) {
        // requestData takes the model call as a lambda plus a success callback; the Boolean passed
        // alongside the response is ignored here.
        requestData({ model?.getApiV1PointsRedeemDetail(id) }) { t: PointProductItemDetailResponse, aBoolean: Boolean ->
            view?.onGetApiV1PointsRedeemDetailSuccess(t)
        }
    }

    /**
     * Overload keyed by a Long goods id plus subId and an optional type; quantity is wrapped in an
     * ExchangeRequest before it reaches the model.
     */
    override fun goExchange(goodsId: Long, subId: Int, quantity: Int,  type: Int?) {
        val goExchange = model?.goExchange(goodsId, subId, ExchangeRequest(quantity), type)
        goExchange?.let {
            goExchange
                .compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                    // The no-data transformer leaves nothing useful in t, so onNext only signals
                    // success.
                    override fun onNext(t: Any) {
                        view?.onGoExchangeSuccess()
                    }

                    // Both goExchange overloads and apiV1PointsRedeemExchange return true here and
                    // pass true to showProgress.
                    override fun isNeedShowErrorDialog(): Boolean = true
                }.showProgress(true))
        }
    }

    /**
     * Int-id overload without subId or type; otherwise it subscribes the same way as the Long
     * variant.
     */
    override fun goExchange(goodsId: Int, quantity: Int) {
        val goExchange = model?.goExchange(goodsId, ExchangeRequest(quantity))
        goExchange?.let {
            goExchange
                .compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                    override fun onNext(t: Any) {
                        view?.onGoExchangeSuccess()
                    }

                    override fun isNeedShowErrorDialog(): Boolean = true
                }.showProgress(true))
        }
    }


    /**
     * Unlike goExchange, uses compatResult with a typed subscriber, so the
     * ApiV1PointsRedeemExchangeResponse itself reaches the view.
     */
    override fun apiV1PointsRedeemExchange(id: Int, exchangeRequest: ExchangeRequest) {
        val exchangePoints = model?.apiV1PointsRedeemExchange(id, exchangeRequest)
        exchangePoints?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<ApiV1PointsRedeemExchangeResponse>(
                attachedContext!!,
                view!!
            ) {
                override fun onNext(t: ApiV1PointsRedeemExchangeResponse) {
                    view?.onApiV1GoExchangeSuccess(t)
                }
                override fun isNeedShowErrorDialog(): Boolean = true
            }.showProgress(true))

    }
}
