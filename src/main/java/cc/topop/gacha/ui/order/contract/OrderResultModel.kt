/*
 * Supplies the two order bonus requests by passing the order id straight to mApiService from
 * BaseModel. The returned Observable goes back unchanged, with no mapping or error handling here.
 */
package cc.topop.gacha.ui.order.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.BonusPrizeResponse
import cc.topop.gacha.bean.responsev4.OrderBonusPrizesResponse

import api.BaseModel

import io.reactivex.Observable

class OrderResultModel : BaseModel(),
    OrderResultContract.IModel {

    override fun getApiOrderBonusPrizes(orderId: Long): Observable<BaseBean<OrderBonusPrizesResponse>> {
        return mApiService.getApiOrderBonusPrizes(orderId)
    }

    override fun getApiOrderBonusDraw(orderId: Long): Observable<BaseBean<BonusPrizeResponse>> {
        return mApiService.getApiOrderBonusDraw(orderId)
    }

}
