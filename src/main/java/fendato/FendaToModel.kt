/*
 * Implements the FendaTo model contract by passing each call straight to the inherited mApiService
 * and returning its Observable unchanged. No caching, threading or mapping happens here, so
 * subscribers choose scheduling and handle errors.
 */
package fendato

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.FendaToSubscribeRequest
import cc.topop.gacha.bean.requestv4.UserVisitTickUpRequest
import cc.topop.gacha.bean.responsev4.FendaToDataResponse
import cc.topop.gacha.bean.responsev4.FendaToSubscribeResponse
import cc.topop.gacha.ui.v4.fendato.contract.FendaToContract

class FendaToModel : BaseModel(), FendaToContract.IModel {
    override fun postUserVisitTickUp(body: UserVisitTickUpRequest): Observable<BaseBeanNoData> = mApiService.postUserVisitTickUp(body)

    override fun postFendaToSubscribe(body: FendaToSubscribeRequest): Observable<BaseBeanNoData> = mApiService.postFendaToSubscribe(body)

    /**
     * day and type are forwarded in that order; both are Int, so swapping them would still compile
     * but send the wrong values.
     */
    override fun getFendaToSubscribe(day: Int,type: Int): Observable<BaseBean<FendaToSubscribeResponse>> = mApiService.getFendaToSubscribe(day,type)

    override fun getFendaToData(day: Int): Observable<BaseBean<FendaToDataResponse>> = mApiService.getFendaToData(day)

}
