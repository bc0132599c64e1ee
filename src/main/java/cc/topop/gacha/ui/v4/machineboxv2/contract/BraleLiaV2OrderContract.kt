/*
 * Declares model, view and presenter interfaces for pending orders: cancelling one, loading the
 * unpaid-order popup data and loading payment parameters for an order. Each presenter call pairs
 * with a model call that returns an RxJava Observable of a wrapped response, and with a view
 * success callback that gets the unwrapped data.
 */
package cc.topop.gacha.ui.v4.machineboxv2.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayObtainOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 套娃赏 - 创建订单相关接口
 * 统一管理套娃赏创建订单和订单相关
 *
 * @Description: 套娃赏 - 创建订单相关接口Contract 类
 */
interface BraleLiaV2OrderContract {

    /**
     * The unpaid-order query takes no id, so it is not tied to a single order.
     */
    interface IModel {

        /** 取消订单 **/
        fun postBraleLiaV2CancelOrder(orderId: Long): Observable<BaseBeanNoData>

        /** 获取未领取订单弹窗数据接口 **/
        fun getBraleLiaV2UnpaidOrder(): Observable<BaseBean<BraleLiaV2UnpaidOrderResponse>>

        /** 待领取订单获取支付对象参数 **/
        fun getBraleLiaV2OrderObtainPayParams(orderId: Long): Observable<BaseBean<BraleLiaV2PayObtainOrderParams>>
    }

    /**
     * Cancel success has no payload because the model call returns BaseBeanNoData.
     */
    interface IView : BaseView {

        /** 取消订单成功 **/
        fun onPostBraleLiaV2CancelOrderSuccess()

        /** 获取未领取订单弹窗数据接口 成功 **/
        fun onGetBraleLiaV2UnpaidOrderSuccess(response: BraleLiaV2UnpaidOrderResponse)

        /** 待领取订单获取支付对象参数 成功 **/
        fun onGetBraleLiaV2OrderObtainPayParamsSuccess(response: BraleLiaV2PayObtainOrderParams)
    }

    interface IPresenter {

        /** 取消订单 **/
        fun postBraleLiaV2CancelOrder(orderId: Long)

        /** 获取未领取订单弹窗数据接口 **/
        fun getBraleLiaV2UnpaidOrder()

        /** 待领取订单获取支付对象参数 **/
        fun getBraleLiaV2OrderObtainPayParams(orderId: Long)
    }
}
