/*
 * Passes buy-side machine deal requests to mApiService and returns its Observable unchanged. Two
 * methods unpack a BradeLiaBuyRequest into sourceId, sourceType and productId, while the trading
 * call forwards its request object whole.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.bradelia.contract.BradeLiaBuyContract

class BradeLiaBuyModel : BaseModel(), BradeLiaBuyContract.IModel {
    /**
     * productType is not a field of BradeLiaBuyRequest, so the caller supplies it separately, and
     * it is sent after the three request fields.
     */
    override fun bradeLiaDealMachineForBuy(mBradeLiaBuyRequest: BradeLiaBuyRequest, productType: Int): Observable<BaseBean<BradeLiaMachineDeal>> {
        return mApiService.bradeLiaDealMachineForBuy(mBradeLiaBuyRequest.sourceId ,mBradeLiaBuyRequest.sourceType , mBradeLiaBuyRequest.productId, productType)
    }

    /**
     * Uses the same three request fields as the buy call, but with no productType.
     */
    override fun bradeLiaDealMachineGachaDetail(mBradeLiaBuyRequest: BradeLiaBuyRequest): Observable<BaseBean<BradeLiaMachineDeal>> {
        return mApiService.bradeLiaDealMachineGachaDetail(mBradeLiaBuyRequest.sourceId, mBradeLiaBuyRequest.sourceType, mBradeLiaBuyRequest.productId)
    }

    override fun bradeLiaTrading(mRequest: BradeLiaTradeRequest): Observable<BaseBean<BriviTixResponseBean>> {
        return  mApiService.bradeLiaTrading(mRequest)
    }

}
