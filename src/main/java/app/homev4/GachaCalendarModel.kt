/*
 * Implements the gacha calendar contract's model by passing calls through to mApiService. The
 * subscribe request body and the calendar list request each return the service's Observable
 * unchanged, with nothing subscribed, cached or transformed here.
 */
package app.homev4

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.GachaCalendarSubscribeRequest
import cc.topop.gacha.bean.responsev4.GachaCalendarListResponse
import cc.topop.gacha.ui.v4.homev4.contract.GachaCalendarContract

import io.reactivex.Observable

/**
 * 扭蛋日历 Model
 */
class GachaCalendarModel : BaseModel(), GachaCalendarContract.IModel {

    override fun apiMiniSubscribe(body: GachaCalendarSubscribeRequest): Observable<BaseBeanNoData> {
        return mApiService.apiMiniSubscribe(body)
    }

    override fun getGachaSaleCalendars(): Observable<BaseBean<GachaCalendarListResponse>> {
        return mApiService.getGachaSaleCalendars()
    }
}
