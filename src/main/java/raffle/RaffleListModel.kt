/*
 * Fetches one page of raffles by forwarding the page number to mApiService and returning its
 * Observable unchanged.
 */
package raffle

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Raffles
import cc.topop.gacha.ui.raffle.contract.RaffleListContract

class RaffleListModel : BaseModel(), RaffleListContract.IModel {
    override fun getRaffles(page: Int): Observable<BaseBean<Raffles>> = mApiService.getRaffles(page)

}
