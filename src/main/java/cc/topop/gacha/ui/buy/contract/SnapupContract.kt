/*
 * Declares the model and presenter for snap-up purchases. The model requests a ticket for a shop
 * item with an order request body, then fetches a result by order id; each call returns an
 * Observable of BaseBean.
 */
package cc.topop.gacha.ui.buy.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import retrofit2.http.Body

 interface SnapupContract {

    interface IModel {
        fun getShopTicket(ticket_id: Long, @Body requestbody: DirectBuyCommitOrderRequestBean): Observable<BaseBean<InDistinctResponse>>

        fun getShopResult(oder_id: String): Observable<BaseBean<BriviTixResponseBean>>
    }

    //presenter
    interface IPresenter {
        fun directPaymentShopForSnap(goodId: Long, requestBean: DirectBuyCommitOrderRequestBean, pay_type: PayType)
    }
}
