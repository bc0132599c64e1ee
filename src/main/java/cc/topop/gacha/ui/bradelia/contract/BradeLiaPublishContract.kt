/*
 * Contract for fetching one consignment's detail. The model returns an Observable of
 * BaseBean-wrapped BradeLiaConsignmentDetail, and the view callback receives the detail itself.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaPublishContract {
    interface IView : BaseView {
        fun onBradeLiaConsignmentDetailSuccess(detail: BradeLiaConsignmentDetail)
    }

    interface IPresenter {
        /**
         * Loads one consignment by id. The result arrives through
         * onBradeLiaConsignmentDetailSuccess.
         */
        fun bradeLiaConsignmentDetail(id: Long)
    }

    interface IModel {
        fun bradeLiaConsignmentDetail(id: Long): Observable<BaseBean<BradeLiaConsignmentDetail>>
    }
}
