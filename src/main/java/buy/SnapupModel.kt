/*
 * Passes two snap-up calls straight to the API service. One fetches a shop result by trade number;
 * the other requests a ticket for a product id with an order body. Neither adds mapping or state.
 */
package buy

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.buy.contract.SnapupContract

class SnapupModel : BaseModel(), SnapupContract.IModel {

    override fun getShopResult(tradeNo: String):  Observable<BaseBean<BriviTixResponseBean>> {
        return mApiService.getShopResult(tradeNo)
    }

    override fun getShopTicket(productId: Long, body: DirectBuyCommitOrderRequestBean):  Observable<BaseBean<InDistinctResponse>> {
        return mApiService.getShopTicket(productId,body)
    }
}
