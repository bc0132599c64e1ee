/*
 * Serves the payment contract's model. Pay and cancel-pay pass their request beans unchanged to
 * the inherited mApiService. The result lookup takes the order id, and each method returns the
 * service's Observable.
 */
package bralelia.v2.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.CancelBraleLiaV2PayRequest
import cc.topop.gacha.bean.requestbean.BraleLiaV2PayRequest
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2PayContract
import io.reactivex.Observable

class BraleLiaV2PayModel : BaseModel(), BraleLiaV2PayContract.IModel{
    /**
     * The bean is handed over whole, unlike BraleLiaV2Model, which converts its request bean to a
     * map first.
     */
    override fun postBraleLiaV2Pay(bean: BraleLiaV2PayRequest): Observable<BaseBean<BraleLiaV2PayResultOrderParams>> = mApiService.postBraleLiaV2Pay(bean)
    override fun postBraleLiaV2CancelPay(bean: CancelBraleLiaV2PayRequest): Observable<BaseBeanNoData> = mApiService.postBraleLiaV2CancelPay(bean)
    /**
     * Looks up the purchase result by order id, and returns a different response type from the one
     * the pay call gives.
     */
    override fun getBraleLiaV2OrderResult(orderId: Long): Observable<BaseBean<BraleLiaV2BuyResultResponse>> = mApiService.getBraleLiaV2OrderResult(orderId)
}
