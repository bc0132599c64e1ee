/*
 * Declares the order payment contract: the model pays an order by its Long id as an Observable,
 * and the view receives either a status code or an error message.
 */
package cc.topop.gacha.ui.mine.order.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.PayOrderResponse
import cc.topop.gacha.ui.base.view.BaseView

interface PayOrderContract {

    interface IModel {
        fun payOrder(orderId: Long): Observable<BaseBean<PayOrderResponse>>
    }

    interface IPresenter {
        fun payOrder(orderId: Long)
    }

    interface IView : BaseView {
        fun onPayOrderSuccess(status: Int)
        fun onPayOrderError(message: String)
    }
}
