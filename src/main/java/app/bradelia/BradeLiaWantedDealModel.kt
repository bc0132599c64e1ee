/*
 * Handles dealing on a wanted post. One call submits a trade built from a WantedDealRequest, and
 * the other pages through the users tied to a wanted product. Both forward their arguments to
 * mApiService unchanged.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.WantedDealRequest
import cc.topop.gacha.bean.responsebean.BradeLiaWantedUsersResponse
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedDealContract

class BradeLiaWantedDealModel : BaseModel(), BradeLiaWantedDealContract.IModel {
    override fun getBradeLiaWantedDealTrading(body: WantedDealRequest): Observable<BaseBeanNoData> {
        return mApiService.getBradeLiaWantedDealTrading(body)
    }

    /**
     * id, page and pageSize reach the service in that order, with no bounds check on page or
     * pageSize.
     */
    override fun getBradeLiaWantedProductUsers(
        id: Long,
        page: Int,
        pageSize: Int
    ): Observable<BaseBean<BradeLiaWantedUsersResponse>> {
       return mApiService.getBradeLiaWantedProductUsers(id, page, pageSize)
    }
}
