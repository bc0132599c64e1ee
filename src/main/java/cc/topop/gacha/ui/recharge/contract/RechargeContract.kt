/*
 * Declares the view, model and presenter roles for recharge and VIP purchase screens. A presenter
 * asks the IModel for order or config observables, each wrapped in BaseBean or BaseBeanNoData, and
 * reports outcomes through IView callbacks. Every IView method has an empty default body, so a
 * view overrides only the callbacks it needs.
 */
package cc.topop.gacha.ui.recharge.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.MineRechargeRefundRequest
import cc.topop.gacha.bean.responsebean.AlipayOrderResponse
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.MineRechargeCardsResBean
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.PayConfigResponse
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.bean.responsebean.UPPayOrderResponse
import cc.topop.gacha.bean.responsebean.UnaliPayOrderResponse
import cc.topop.gacha.bean.responsebean.WXPlaceOrderResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface RechargeContract {
    interface IView:BaseView{
        /**
         * Each pay result callback carries the PayType, so one view can tell which payment channel
         * finished or failed.
         */
        fun showPayError(rechargeType: PayType, errMsg: String){}
        fun onPaySuccess(rechargeType: PayType, id: Int, count: Int){}
        fun onPayVipSuccess(rechargeType: PayType, id: Int){}

        fun onGetRechargeCardConfigSuccess(dataBean: RechargeCardConfigResBean){}
        fun onGetMineRechargeCardsSuccess(dataBean: MineRechargeCardsResBean, isRefresh: Boolean){}
        fun onGetUserRefundPrepaidCardsSuccess(data: String?){}
        fun showConfigInfo(mPayConfigResponse: PayConfigResponse){}
        fun setFloatIcon(icon :FloatIcon?){}
    }

    interface IModel{
        fun  getRechargeCardConfig(): Observable<BaseBean<RechargeCardConfigResBean>>
        fun  getMineRechargeCards(type: Int): Observable<BaseBean<MineRechargeCardsResBean>>
        fun  getUserRefundPrepaidCards(params: MineRechargeRefundRequest): Observable<BaseBeanNoData>
        /**
         * The VIP order methods take no arguments and mirror the four per-channel order methods
         * below, which take vipType instead.
         */
        fun  unionPlaceVipOrder(): Observable<BaseBean<UPPayOrderResponse>>
        fun  wxPlaceVipOrder(): Observable<BaseBean<WXPlaceOrderResponseBean>>
        fun  aliPlaceVipOrder(): Observable<BaseBean<AlipayOrderResponse>>
        fun  unAliPlaceVipOrder(): Observable<BaseBean<UnaliPayOrderResponse>>
        fun  unionPayPlaceOrder(vipType: Int): Observable<BaseBean<UPPayOrderResponse>>
        fun  wxPlaceOrder(vipType: Int): Observable<BaseBean<WXPlaceOrderResponseBean>>
        fun  aliPlaceOrder( vipType: Int): Observable<BaseBean<AlipayOrderResponse>>
        fun  unAliPayPlaceOrder(vipType: Int): Observable<BaseBean<UnaliPayOrderResponse>>
        /**
         * Unlike the other model methods, this return type is nullable, so a caller must handle a
         * null observable before subscribing.
         */
        fun  getPageConfigInfo(): Observable<BaseBean<PayConfigResponse>>?
        fun  noobConfig(): Observable<BaseBean<NoobConfig>>
    }

    interface IPresenter{
        fun placeVipOrder(type: PayType)
        /**
         * Takes vipType as well as the channel, matching the vipType parameter of the model's
         * per-channel order methods.
         */
        fun placeOrder(vipType: Int, type: PayType)
        fun getRechargeCardConfig()
        fun getMineRechargeCards(isRefresh: Boolean)
        fun getUserRefundPrepaidCards(params: MineRechargeRefundRequest)
        fun getPageConfigInfo()
    }
}
