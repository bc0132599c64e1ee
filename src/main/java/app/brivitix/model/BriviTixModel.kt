/*
 * A thin data layer that forwards two egg-related requests to the shared API service. It returns
 * the raw Rx streams without subscribing, so callers decide when the request runs and unwrap the
 * BaseBean themselves.
 */
package app.brivitix.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean

import io.reactivex.Observable

class BriviTixModel:BaseModel(){
    fun fetchEggDetail(eggId: Long): Observable<BaseBean<EggDetailResponseBean>> {
        return mApiService.getEggDetail(eggId)
    }

    fun briviTix2(eggId: Long, briviTixRequestBean: BriviTixRequestBean): Observable<BaseBean<BriviTixResponseBean>> {
        return mApiService.briviTix(eggId, briviTixRequestBean)
    }
}
