/*
 * Contract for the exhibition pages. View calls reach `IPresenter` by id, `IModel` returns RxJava
 * `Observable`s of server wrappers, and results come back through `IView` success hooks. The
 * activity page chains the calls: activity list, then sessions per activity, then a session's
 * detail, its QR code, its verification and its verification records. Every `IView` hook has an
 * empty default, so a page overrides only what it uses.
 */
package cc.topop.gacha.ui.v4.activitys.contract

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
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface ExhibitionContract {

    interface IPresenter {

        /**
         *  展会首页
         *  1.获取展会信息
         *  2.获取店员信息
         * */
        fun getExhibitionInfo(id: Long)


        /**
         * The only request without an id parameter.
         */
        fun getExhibitionClerkInfo()

        /**
         *  展会活动页
         *  1.获取展会活动列表id
         *  2.根据id获取活动排班
         *  3.根据排班id获取详情
         *  4.排班点名 --获取二维码
         *  5.获取排班点名记录
         * */
        fun getExhibitionActivities(id: Long)

        fun getExhibitionActivitySessions(id: Long)

        fun getExhibitionActivitySession(id: Long)

        /**
         * `loadMore` defaults to null; the matching model call takes a nullable page number
         * instead, and the view hook also receives a `loadMore` value.
         */
        fun getExhibitionActivitySessionVerifyRecords(id: Long, loadMore: Boolean? = null)

        /**
         * Needs both the session id and a request body.
         */
        fun getExhibitionActivitySessionVerify(id: Long,request: ExhibitionSessionVerifyRequest)
        fun getExhibitionActivitySessionQrcode(id: Long)

        /**
         *id activity_fee_record_id
         * callback 为成功回调，接收到返回数据进行处理
         * */
        fun getExhibitionActivitySessionReverse(id: Long, callback: (() -> Unit)?=null)

    }

    /**
     * Each call returns an `Observable` of the server wrapper type, typed by its response.
     */
    interface IModel {
        fun getExhibitionInfo(id: Long): Observable<BaseBean<ExhibitionInfoResponse>>

        fun getExhibitionClerkInfo(): Observable<BaseBean<ExhibitionClerkInfoResponse>>

        fun getExhibitionActivities(exhibitionId: Long): Observable<BaseBean<ExhibitionActivitiesResponse>>

        fun getExhibitionActivitySessions(activityId: Long): Observable<BaseBean<ExhibitionActivitySessionsResponse>>

        fun getExhibitionActivitySession(sessionId: Long): Observable<BaseBean<ExhibitionActivitySessionResponse>>

        /**
         * `page` is nullable and defaults to null.
         */
        fun getExhibitionActivitySessionVerifyRecords(sessionId: Long, page: Int? = null): Observable<BaseBean<ExhibitionActivitySessionVerifyRecordsResponse>>

        fun getExhibitionActivitySessionVerify(sessionId: Long, request: ExhibitionSessionVerifyRequest): Observable<BaseBean<ExhibitionSessionVerifyResponse>>

        fun getExhibitionActivitySessionQrcode(sessionId: Long): Observable<BaseBean<ExhibitionActivitySessionQrcodeResponse>>

        /**
         * Returns `BaseBeanNoData`, since this call carries no payload.
         */
        fun getExhibitionActivitySessionReverse(activityFeeRecordId: Long): Observable<BaseBeanNoData>

    }

    interface IView : BaseView {
        fun onGetExhibitionInfoSuccess(data: ExhibitionInfoResponse) {}
        fun onGetExhibitionClerkInfoSuccess(data: ExhibitionClerkInfoResponse) {}
        fun onGetExhibitionActivitiesSuccess(data: ExhibitionActivitiesResponse) {}
        fun onGetExhibitionActivitySessionsSuccess(data: ExhibitionActivitySessionsResponse) {}
        fun onGetExhibitionActivitySessionSuccess(data: ExhibitionActivitySessionResponse) {}
        fun onGetExhibitionActivitySessionVerifyRecordsSuccess(data: ExhibitionActivitySessionVerifyRecordsResponse, loadMore: Boolean?) {}
        /**
         * Also receives a `currentSelect` flag that the presenter's verify method does not take.
         */
        fun onGetExhibitionActivitySessionVerifySuccess(data: ExhibitionSessionVerifyResponse,currentSelect:Boolean) {}
        fun onGetExhibitionActivitySessionQrcodeSuccess(data: ExhibitionActivitySessionQrcodeResponse) {}
        /**
         * Takes no arguments, matching the payload-less `BaseBeanNoData` model call.
         */
        fun onGetExhibitionActivitySessionReverseSuccess() {}
    }


}
