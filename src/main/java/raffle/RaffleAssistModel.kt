/*
 * Opens an assist box and loads a raffle's invite-assist data. Each method forwards its Long id to
 * mApiService and returns the Observable unchanged, with no state or transformation.
 */
package raffle

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.ui.raffle.contract.RaffleAssistContract

class RaffleAssistModel : BaseModel(), RaffleAssistContract.IModel {
    override fun openBox(boxId: Long): Observable<BaseBean<RaffleAssistBoxPrize>> = mApiService.openBox(boxId)

    override fun getRaffleInviteAssist(raffleId: Long): Observable<BaseBean<RaffleAssist>> = mApiService.getRaffleInviteAssist(raffleId)

}
