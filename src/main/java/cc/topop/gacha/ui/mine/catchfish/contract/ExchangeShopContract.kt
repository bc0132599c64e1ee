/*
 * Splits the points shop into three layers. The model returns RxJava observables of the server's
 * wrapped results, the presenter takes UI values such as ids and quantities, and the view hears
 * back through callbacks. Every view callback except onGoExchangeSuccess has an empty default, so
 * a screen overrides only what it uses.
 */
package cc.topop.gacha.ui.mine.catchfish.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.ExchangeRequest
import cc.topop.gacha.bean.responsebean.GetExchangeShopDetailResponseBean
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchangeResponse
import cc.topop.gacha.bean.responsev4.PointProductItemDetailResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * The points shop: a product's detail and exchanging points for it.
 */
interface ExchangeShopContract {

    interface IView : BaseView {
        /**
         * Every implementing view must define this, since it has no default body.
         */
        fun onGoExchangeSuccess()

        /**
         * Only the points-product detail screen loads a product and exchanges through the v1 call.
         */
        fun onGetApiV1PointsRedeemDetailSuccess(mPointProductItemDetailResponse: PointProductItemDetailResponse) {}

        fun onApiV1GoExchangeSuccess(mApiV1PointsRedeemExchangeResponse: ApiV1PointsRedeemExchangeResponse) {}

        fun onGetExchangeShopDetailSuccess(responseBean: GetExchangeShopDetailResponseBean, refresh: Boolean) {}
    }

    interface IPresenter {
        fun getApiV1PointsRedeemDetail(id: Int)
        /**
         * The two goExchange overloads differ by parameter types: a Long id with a sub id and an
         * optional type, or an Int id with a quantity.
         */
        fun goExchange(goodsId: Long, subId: Int, quantity: Int, type: Int?)
        fun goExchange(goodsId: Int, quantity: Int)
        fun apiV1PointsRedeemExchange(id: Int, exchangeRequest: ExchangeRequest)
    }

    interface IModel {
        fun goExchange(id: Int, body: ExchangeRequest): Observable<BaseBeanNoData>
        fun apiV1PointsRedeemExchange(id: Int, request: ExchangeRequest): Observable<BaseBean<ApiV1PointsRedeemExchangeResponse>>
        fun getApiV1PointsRedeemDetail(id: Int): Observable<BaseBean<PointProductItemDetailResponse>>
        /**
         * The model's goExchange overloads likewise differ by the id's type plus a goods id;
         * discountCode may be null.
         */
        fun goExchange(id: Long, goodsId: Int, body: ExchangeRequest, discountCode: Int?): Observable<BaseBeanNoData>
    }
}
