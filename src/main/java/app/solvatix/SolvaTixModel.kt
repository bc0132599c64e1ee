/*
 * Wraps four mApiService calls and returns each service Observable unchanged. They are a paged
 * list fetch, a detail fetch, an order commit and a completion call, and each takes a Long id.
 */
package app.solvatix

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.SolvaTixCompleteRequest
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean

import io.reactivex.Observable

class SolvaTixModel :BaseModel() {

    /**
     * The arguments are reordered to match getDirectBuyMoreData, which takes the id first and then
     * the page, which may be null.
     */
    fun fetchDirectBuyMore(page: Int?,id:Long):Observable<BaseBean<MachineContainer>>{
        return mApiService.getDirectBuyMoreData(id,page)
    }

    fun fetchSolvaTix(id: Long): Observable<BaseBean<EggDetailResponseBean>> {
        return mApiService.getSolvaTix(id)
    }

    fun commitDirectBuyOrder(id: Long, mRequest: DirectBuyCommitOrderRequestBean):
            Observable<BaseBean<BriviTixResponseBean>>
    {
        return mApiService.solvaTixCommitOrder(id,mRequest)
    }


    fun completeSolvaTix(id: Long, request: SolvaTixCompleteRequest):Observable<BaseBeanNoData>{
        return mApiService.solvaTixComplete(id,request)
    }

}
