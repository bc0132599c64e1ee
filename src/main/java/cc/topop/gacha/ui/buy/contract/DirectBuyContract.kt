package cc.topop.gacha.ui.buy.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.SolvaTixCompleteRequest
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.ui.base.view.BaseView

 interface DirectBuyContract {
     //model
     interface IDirectBuyModel {
        /**
         * Every direct-payment call yields a PlaceOrderResponse; pay_type picks how to pay, and
         * the other arguments say what is being bought. A pay type without an endpoint yields null.
         */
        fun directPaymentYiFanAlipay(boxid: Int, exchange_quantity: Int, pay_type: PayType): Observable<BaseBean<PlaceOrderResponse>>?

    fun directPaymentFanPaiAlipay(boxid: Long, your_cards: List<Int>, pay_type: PayType): Observable<BaseBean<PlaceOrderResponse>>?

    fun directPaymentShop(goodId: Long, requestBean: DirectBuyCommitOrderRequestBean, pay_type: PayType): Observable<BaseBean<PlaceOrderResponse>>?

    fun directPayBradeLia(goodId: Long, pay_type: PayType): Observable<BaseBean<PlaceOrderResponse>>

    fun directPaymentPreorder(goodsId: Long, requestBean: SolvaTixCompleteRequest, pay_type: PayType): Observable<BaseBean<PlaceOrderResponse>>?

    fun dircetSolvaTix(machineId: Long, requestBean: BriviTixRequestBean, pay_type: PayType): Observable<BaseBean<PlaceOrderResponse>>?

    }
     //adapter
     interface IAdapter   {
         /**
          * Has an empty default body, so implementers need not override it.
          */
         fun  defaultPayment(payChannel: String? = null) {}
         /**
          * The message defaults to null, so callers may report an error without text; by default the
          * page does nothing more (the error handler has already shown it).
          */
         fun onError(msg: String? = null) {}
         fun getDirectBuyPageView(): BaseView
     }


}
