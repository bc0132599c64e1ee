/*
 * Contract for creating, modifying and cancelling a wanted deal. Create and modify share
 * WantedRequest, and all three model calls return BaseBeanNoData. The matching view callbacks have
 * empty default bodies, so a screen overrides only those it uses.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.WantedRequest
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaWantedPublishContract {
    interface IView : BaseView {
        fun onPublishSuccess() {}
        fun onModifySuccess() {}
        fun onCancelSuccess() {}
    }

    interface IPresenter {
        fun dealBradeLiaWanted(request: WantedRequest)
        fun bradeLiaWantedDealModify(dealId: Long, request: WantedRequest)
        fun bradeLiaWantedDealCancel(dealId: Long)
    }

    interface IModel {
        fun dealBradeLiaWanted(request: WantedRequest): Observable<BaseBeanNoData>
        fun bradeLiaWantedDealModify(consignmentId: Long, request: WantedRequest): Observable<BaseBeanNoData>
        fun bradeLiaWantedDealCancel(dealId: Long): Observable<BaseBeanNoData>
    }
}
