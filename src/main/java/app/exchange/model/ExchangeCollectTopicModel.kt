/*
 * Model layer for the collect-topic screen. Each method passes its arguments unchanged to the
 * inherited mApiService and returns that call's Observable, with no caching or reshaping here.
 */
package app.exchange.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineCollectActivityList
import cc.topop.gacha.bean.responsebean.PointsConfig
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeCollectTopicContract
import io.reactivex.Observable

class ExchangeCollectTopicModel:BaseModel(), ExchangeCollectTopicContract.IModel {


    /**
     * The page number is forwarded as is, with no range check.
     */
    override fun getMachineCollectActivityList(page: Int): Observable<BaseBean<MachineCollectActivityList>> {
       return mApiService.getMachineCollectActivityList(page)
    }

    override fun getPointsConfigs(): Observable<BaseBean<PointsConfig>> {
        return mApiService.getPointsConfigs()
    }

}
