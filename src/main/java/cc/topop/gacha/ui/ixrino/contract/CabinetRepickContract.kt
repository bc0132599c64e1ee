/*
 * Declares the view, presenter and model for the repick service. The presenter turns user actions
 * into model calls, which return RxJava Observables of BaseBean-wrapped responses, and passes the
 * unwrapped data to the matching view callbacks. Paging differs by layer: the presenter takes
 * refresh flags and the model takes page numbers, so the presenter must turn each refresh flag
 * into a page.
 */
package cc.topop.gacha.ui.ixrino.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.RepickConfigResponse
import cc.topop.gacha.bean.local.RepickKind
import cc.topop.gacha.bean.local.RepickRecordResponse
import cc.topop.gacha.bean.local.RepickRequestBody
import cc.topop.gacha.bean.local.RepickResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * @des    换币服务中心契约类
 */
interface CabinetRepickContract {

    interface IView: BaseView {
        fun onConfigRepickSuccess(data: RepickConfigResponse)
        fun onGetRepickDetailSuccess(refresh: Boolean, data: RepickResponse)
        fun onUseRepickSuccess(data: BriviTixResponseBean)

        /**
         * Has an empty default body, so views that never request repick props need not override
         * it.
         */
        fun onRepickPropsSuccess(mRepickRecordResponse: RepickRecordResponse, refresh: Boolean){}
    }

    interface IPresenter {

        fun configRepick()
        fun getRepickDetail(refresh: Boolean)
        fun useRepick(machineId: Long)

        fun getRepickProps(refresh: Boolean, keyword: String? = null)
    }

    interface IModel {
        fun configRepick(): Observable<BaseBean<RepickConfigResponse>>
        fun getRepickDetail(page: Int): Observable<BaseBean<RepickResponse>>
        fun useRepick(body: RepickRequestBody): Observable<BaseBean<BriviTixResponseBean>>

        fun getRepickProps(kind: Int = RepickKind.Kind_Card.kind, page: Int, keyword: String? = null): Observable<BaseBean<RepickRecordResponse>>
    }
}
