/*
 * Declares the MVP contract for buying selected products. Each presenter method takes the same
 * arguments as its model method, and getOrderInfo adds showLoading. The model returns Rx
 * Observables of BaseBean-wrapped responses, and results reach the view through its callbacks.
 */
package cc.topop.gacha.ui.buy.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CommitOrderResponseBean
import cc.topop.gacha.bean.responsebean.DontWantBuyResponseBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.OrderInfoResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface BuyContract {
     //view
    interface IView : BaseView {
        /**
         * showLoading is the flag the caller gave to IPresenter.getOrderInfo, passed back with the
         * result.
         */
        fun onGetOrderInfoSuccess(responseBean: OrderInfoResponseBean, showLoading: Boolean)
        fun onCommitOrderSuccess(responseBean: CommitOrderResponseBean)
        fun onCommitOrderPayError(msg:String)
        fun onDontWantBuySuccess(responseBean: DontWantBuyResponseBean)

    }
    //model
    interface IModel{
        fun getOrderInfo(type:Int,productIds:ArrayList<Long>) : Observable<BaseBean<OrderInfoResponseBean>>
        /**
         * addressId and couponId are nullable, so an order may be committed without either;
         * productIds name the products being ordered.
         */
        fun commitOrder(type:Int,addressId:Int?,couponId:Int?,useBlance:Boolean,productIds:List<Long>) : Observable<BaseBean<CommitOrderResponseBean>>

        fun commitPayPlaceOrder(type:Int,payChannel:String,productIds:List<Long>):Observable<BaseBean<InDistinctResponse>>

        fun dontWantBuy(productIds:List<Long>): Observable<BaseBean<DontWantBuyResponseBean>>
    }

    //Presenter
    interface IPresenter {
        fun getOrderInfo(type: Int, productIds: ArrayList<Long>,showLoading:Boolean)
        fun commitOrder(type: Int, addressId: Int?, couponId: Int?, useBlance: Boolean, productIds: List<Long>)
        fun commitPayPlaceOrder(type: Int, payChannel: String, productIds: List<Long>)
        fun dontWantBuy(productIds: List<Long>)
    }
}
