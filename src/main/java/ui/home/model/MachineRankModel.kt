package ui.home.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.RankLabels
import cc.topop.gacha.ui.recommend.contract.MachineRankContract

import io.reactivex.Observable

class MachineRankModel : BaseModel(), MachineRankContract.IModel {
    /**
     * The rank id and page go to the API service unchanged; this model adds no validation, caching or
     * threading.
     */
    override fun getHomeRankData(rankId: Int, pageIndex: Int): Observable<BaseBean<MachineContainer>> {
        return mApiService.getHomeRankData(rankId,pageIndex)
    }
    override fun getRankConfigs(): Observable<BaseBean<RankLabels>> {
        return mApiService.getRankConfigs()
    }
}
