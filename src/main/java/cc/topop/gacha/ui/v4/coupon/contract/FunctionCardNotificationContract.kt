/*
 * Declares the presenter, view and model roles for marking new function-card notifications as
 * read. The model returns an Observable of a response with no data, and the view receives only a
 * success callback.
 */
package cc.topop.gacha.ui.v4.coupon.contract

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface FunctionCardNotificationContract {
    interface IPresenter {
        fun getApiV1NotificationReadNewCards()
    }

    interface IView : BaseView {
        fun onGetApiV1NotificationReadNewCardsSuccess()
    }

    interface IModel {
        fun getApiV1NotificationReadNewCards(): Observable<BaseBeanNoData>
    }
}
