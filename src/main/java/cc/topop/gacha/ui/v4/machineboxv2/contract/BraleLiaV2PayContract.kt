package cc.topop.gacha.ui.v4.machineboxv2.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.CancelBraleLiaV2PayRequest
import cc.topop.gacha.bean.requestbean.BraleLiaV2PayRequest
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 套娃赏 选赏 - 购买相关接口
 * 定义了套娃赏 选赏的 Model, View, Present 接口
 *
 * @Description: 套娃赏 选赏购买 Contract 类
 */
interface BraleLiaV2PayContract {

    /** Model层接口 - 负责数据获取 **/
    interface IModel {

        /** 获取套娃赏选赏订单结果接口 **/
        fun getBraleLiaV2OrderResult(orderId: Long): Observable<BaseBean<BraleLiaV2BuyResultResponse>>

        /** 套娃赏机器选赏支付 **/
        fun postBraleLiaV2Pay(braleLiaV2PayRequest: BraleLiaV2PayRequest): Observable<BaseBean<BraleLiaV2PayResultOrderParams>>

        /** 取消支付 **/
        fun postBraleLiaV2CancelPay(cancelBraleLiaV2PayRequest: CancelBraleLiaV2PayRequest): Observable<BaseBeanNoData>
    }

    /** View层接口 - 负责UI展示 **/
    interface IView : BaseView {

        /** 获取套娃赏选赏订单状态成功 **/
        fun onPostBraleLiaV2BuySuccess(response: BraleLiaV2BuyResultResponse)

        /** 开始拉起支付 **/
        fun onStartPay(orderId: Long, uid: Long){}

        /** 创建订单成功后的回调 **/
        fun onCreateOrderSuccess(response: BraleLiaV2PayResultOrderParams, payType: PayType){}

        /** 第三方支付失败 **/
        fun onThirdPartyPaymentFailed(string: String){}

        /** 取消支付成功 **/
        fun onPostBraleLiaV2CancelPaySuccess(){}

        /** 支付流程失败 **/
        fun onPaymentProcessFailed(errorMsg: String){}

        /** 获取格子的购买结果失败，弹窗显示 **/
        fun onGetBraleLiaV2CellBuyResultFail()

        /** 轮询获取格子结果超时 **/
        fun onGetBraleLiaV2OrderResultTimeoutFail()
    }

    /** Present层接口 - 负责业务逻辑协调 **/
    interface IPresenter {

        /** 在获取优惠券后进行支付 **/
        fun payBraleLiaV2AfterObtainCoupon(payType: PayType, request: BraleLiaV2PayRequest, coupon: CouponV2?,id:Long?)

        /**
         * 轮询查询支付结果
         * @param tradeNo 订单号
         * @param timeoutMinutes 超时时间（分钟）
         */
        fun startPollingPayResult(tradeNo: Long, timeoutMinutes: Long)

        /** 拉起第三方支付 **/
        fun launchThirdPartyPayment(params: BraleLiaV2PayResultOrderParams)

        /** 取消支付 **/
        fun postBraleLiaV2CancelPay(request: CancelBraleLiaV2PayRequest)

        /** 停止轮询支付结果 **/
        fun stopPollingPayResult()
    }
}
