/*
 * Joins a raffle and loads its details by passing the raffle id straight to mApiService, along
 * with the request body when joining. The detail response uses the same RaffleAssist type as the
 * assist model.
 */
package raffle

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.RaffleJoinRequest
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.ui.raffle.contract.RaffleDetailContract

class RaffleDetailModel : BaseModel(), RaffleDetailContract.IModel {
    override fun raffleJoin(raffleId: Long,body: RaffleJoinRequest): Observable<BaseBeanNoData> = mApiService.raffleJoin(raffleId,body)

    override fun getRaffleDetail(raffleId: Long): Observable<BaseBean<RaffleAssist>> = mApiService.getRaffleDetail(raffleId)

}
