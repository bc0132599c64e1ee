/*
 * Serves the order contract's model. It fetches the unpaid order, then cancels it or obtains its
 * payment parameters. The last two are keyed by an orderId, presumably one taken from the first
 * call's response.
 */
package bralelia.v2.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayObtainOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2OrderContract
import io.reactivex.Observable

class BraleLiaV2OrderModel : BaseModel(), BraleLiaV2OrderContract.IModel{
    /**
     * There is no argument, so which unpaid order comes back is decided entirely by mApiService.
     */
    override fun getBraleLiaV2UnpaidOrder(): Observable<BaseBean<BraleLiaV2UnpaidOrderResponse>> = mApiService.getBraleLiaV2UnpaidOrder()
    override fun postBraleLiaV2CancelOrder(orderId: Long): Observable<BaseBeanNoData> = mApiService.postBraleLiaV2CancelOrder(orderId)
    /**
     * This returns payment parameters for an existing order, not for a new purchase.
     */
    override fun getBraleLiaV2OrderObtainPayParams(orderId: Long): Observable<BaseBean<BraleLiaV2PayObtainOrderParams>> = mApiService.getBraleLiaV2OrderObtainPayParams(orderId)
}
