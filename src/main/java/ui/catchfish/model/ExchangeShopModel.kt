/*
 * Exposes exchange and points-redeem calls for the exchange shop by forwarding each straight to
 * mApiService and returning its Observable, leaving subscription, threading and error handling to
 * the caller.
 */
package ui.catchfish.model

import api.BaseModel

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.ExchangeRequest
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchangeResponse
import cc.topop.gacha.bean.responsev4.PointProductItemDetailResponse
import cc.topop.gacha.ui.mine.catchfish.contract.ExchangeShopContract

import io.reactivex.Observable

class ExchangeShopModel : BaseModel(), ExchangeShopContract.IModel {
    override fun goExchange(id: Int, body: ExchangeRequest): Observable<BaseBeanNoData> {
        return mApiService.goExchange(id, body)
    }

    override fun apiV1PointsRedeemExchange(id: Int, request: ExchangeRequest): Observable<BaseBean<ApiV1PointsRedeemExchangeResponse>> {
        return mApiService.apiV1PointsRedeemExchange(id, request)
    }

    override fun getApiV1PointsRedeemDetail(id: Int): Observable<BaseBean<PointProductItemDetailResponse>> {
        return mApiService.getApiV1PointsRedeemDetail(id)
    }

    /**
     * This goExchange overload is keyed by a Long id plus goodsId, and a null discountCode is
     * passed through as is.
     */
    override fun goExchange(id: Long, goodsId: Int, body: ExchangeRequest, discountCode: Int?): Observable<BaseBeanNoData> {
        return mApiService.goExchange(id, goodsId, body, discountCode)
    }
}
