/*
 * Contract for putting an item on consignment, cancelling it by id, and changing its price. The
 * create and price-change calls both use CabinetConsignmentRequest. Every model call returns
 * BaseBeanNoData, so each view callback takes no arguments and only signals success.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaTradeContract {
    interface IView : BaseView {
        fun OnBradeLiaConsignmentSuccess()
        fun OnCancelBradeLiaConsignmentSuccess()
        fun OnModifyBradeLiaConsignmentPriceSuccess()
    }

    interface IPresenter {
        fun bradeLiaConsignment(request: CabinetConsignmentRequest)
        fun cancelBradeLiaConsignment(id: Long)
        fun modifyBradeLiaConsignmentPrice(request: CabinetConsignmentRequest)
    }

    interface IModel {
        fun bradeLiaConsignment(request: CabinetConsignmentRequest): Observable<BaseBeanNoData>
        fun cancelBradeLiaConsignment(id: Long): Observable<BaseBeanNoData>
        fun modifyBradeLiaConsignmentPrice(request: CabinetConsignmentRequest): Observable<BaseBeanNoData>
    }
}
