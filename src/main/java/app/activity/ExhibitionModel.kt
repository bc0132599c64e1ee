/*
 * Implements the exhibition contract's model by forwarding every call straight to the inherited
 * mApiService, passing arguments through unchanged and returning that service's Observable as is.
 * No caching, threading or error mapping is added here, so presenters get the raw BaseBean or
 * BaseBeanNoData wrappers and must unwrap and handle them. Each call except the clerk info lookup
 * is keyed by activity_id, so a presenter needs the activity id before it can use them.
 */
package app.activity

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.ExhibitionSessionVerifyRequest
import cc.topop.gacha.bean.responsev4.ExhibitionActivitiesResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionQrcodeResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionVerifyRecordsResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionsResponse
import cc.topop.gacha.bean.responsev4.ExhibitionClerkInfoResponse
import cc.topop.gacha.bean.responsev4.ExhibitionInfoResponse
import cc.topop.gacha.bean.responsev4.ExhibitionSessionVerifyResponse
import cc.topop.gacha.ui.v4.activitys.contract.ExhibitionContract

class ExhibitionModel : BaseModel(), ExhibitionContract.IModel {

    override fun getExhibitionActivities(activity_id: Long): Observable<BaseBean<ExhibitionActivitiesResponse>> {
        return mApiService.getExhibitionActivities(activity_id)
    }

    override fun getExhibitionActivitySession(activity_id: Long): Observable<BaseBean<ExhibitionActivitySessionResponse>> {
        return mApiService.getExhibitionActivitySession(activity_id)
    }

    override fun getExhibitionActivitySessionQrcode(activity_id: Long): Observable<BaseBean<ExhibitionActivitySessionQrcodeResponse>> {
        return mApiService.getExhibitionActivitySessionQrcode(activity_id)
    }

    /**
     * Unlike the other calls, this one returns BaseBeanNoData, so the caller sees only the
     * response status and no payload.
     */
    override fun getExhibitionActivitySessionReverse(activity_id: Long): Observable<BaseBeanNoData> {
        return mApiService.getExhibitionActivitySessionReverse(activity_id)
    }

    /**
     * The request body is forwarded untouched; any checking of its fields has to happen before
     * this call.
     */
    override fun getExhibitionActivitySessionVerify(activity_id: Long, body: ExhibitionSessionVerifyRequest): Observable<BaseBean<ExhibitionSessionVerifyResponse>> {
        return mApiService.getExhibitionActivitySessionVerify(activity_id,body)
    }

    /**
     * lastId is nullable and is forwarded even when null, so the service call decides how a
     * missing value is sent.
     */
    override fun getExhibitionActivitySessionVerifyRecords(activity_id: Long, lastId: Int?): Observable<BaseBean<ExhibitionActivitySessionVerifyRecordsResponse>> {
        return mApiService.getExhibitionActivitySessionVerifyRecords(activity_id,lastId)
    }

    override fun getExhibitionActivitySessions(activity_id: Long): Observable<BaseBean<ExhibitionActivitySessionsResponse>> {
        return mApiService.getExhibitionActivitySessions(activity_id)
    }

    /**
     * This is the only call that takes no activity id.
     */
    override fun getExhibitionClerkInfo(): Observable<BaseBean<ExhibitionClerkInfoResponse>> {
        return mApiService.getExhibitionClerkInfo()
    }

    override fun getExhibitionInfo(activity_id: Long): Observable<BaseBean<ExhibitionInfoResponse>> {
        return mApiService.getExhibitionInfo(activity_id)
    }

}
