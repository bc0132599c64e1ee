package ui.home.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.RankLabels
import cc.topop.gacha.ui.recommend.contract.MachineRankContract

import io.reactivex.Observable

class MachineRankModel : BaseModel(), MachineRankContract.IModel {
    /**
     * Page arguments go to the API service unchanged; this model adds no validation, caching or
     * threading.
     */
    override fun getHomeRankData(page_index: Int, page_size: Int): Observable<BaseBean<MachineContainer>> {
        return mApiService.getHomeRankData(page_index,page_size)
    }
    override fun getRankConfigs(): Observable<BaseBean<RankLabels>> {
        return mApiService.getRankConfigs()
    }
}
