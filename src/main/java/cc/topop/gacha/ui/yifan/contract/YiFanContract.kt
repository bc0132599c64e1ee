/*
 * Declares the MVP roles of the YiFan home screen. The presenter makes the requests, the model
 * maps them to server calls returning BaseBean-wrapped responses, and the view receives the
 * results or the errors.
 */
package cc.topop.gacha.ui.yifan.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.ClassifyDescRequestBean
import cc.topop.gacha.bean.responsebean.HotIdsResponse
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.yifan.ouqi.contract.OuQIContract

/**
 * The YiFan (ichiban) home lists: banner, box lists, hot boxes and the OuQi recommend blocks.
 */
interface YiFanContract {
    /**
     * The view must also implement the callbacks of OuQIContract.IView.
     */
    interface IView : BaseView, OuQIContract.IView {
        fun onSuccessGetYiFanData(data: YiFanResponse, isAppend: Boolean)

        fun onErrorGetYiFanList()

        fun onSuccessGetYiFanBanner(data: YiFanHeadResponse)

        fun onErrorGetYiFanBanner()

        fun onSuccessGetOuQiListNewSuccess(isAppend: Boolean, data: OuQiRecommendResponse?)

        /**
         * Receives the YiFanResponse of resumeBoxs, which is asked for with a
         * ClassifyDescRequestBean rather than a page.
         */
        fun onResumeBoxsSuccess(res: YiFanResponse)
    }

    interface IPresenter {
        fun getYiFanBanner()

        fun getOuQiListNew()

        fun getYiFanData(refresh: Boolean, type: Int, showLoading: Boolean)

        fun resumeBoxs(classifyDescRequestBean: ClassifyDescRequestBean)

        /**
         * The model splits hot boxes into yifanHotList, which returns HotIdsResponse by page, and
         * yifanHotResume, which takes a ClassifyDescRequestBean.
         */
        fun yifanHotResume(refresh: Boolean)
    }

    /**
     * Every model call returns a nullable Observable, so a caller has to handle null before
     * subscribing.
     */
    interface IModel {
        fun getYiFanBanner(refresh: Boolean): Observable<BaseBean<YiFanHeadResponse>>?

        fun getYiFanList(page: Int?, refresh: Boolean, pageSize: Int?): Observable<BaseBean<YiFanResponse>>?

        fun getOuQiListNew(refresh: Boolean): Observable<BaseBean<OuQiRecommendResponse>>?

        fun resumeBoxs(classifyDescRequestBean: ClassifyDescRequestBean): Observable<BaseBean<YiFanResponse>>?

        fun yifanHotList(page: Int, pageSize: Int): Observable<BaseBean<HotIdsResponse>>?

        fun yifanHotResume(classifyDescRequestBean: ClassifyDescRequestBean): Observable<BaseBean<YiFanResponse>>?
    }
}
