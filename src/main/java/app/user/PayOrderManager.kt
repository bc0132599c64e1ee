/*
 * Runs a payment for a placed order and, when the platform reports success, queries the server
 * balance and returns it as a BalanceBean. pay delegates to startPayment, which gets the pay
 * behavior from the order's recharge type, turns its Flowable result into an Observable and passes
 * each Boolean to handlePayResult. A false result becomes an error carrying cancelLabel. A missing
 * order info, recharge type or pay behavior becomes an error before any payment starts.
 */
package app.user

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.GoldResponse
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 支付处理合并管理
 */
object PayOrderManager {

    var TAG = this::class.java.name

    /**
     * 处理支付管理
     */
    @JvmStatic
    fun pay(context: BaseActivity,placeOrderResponse: PlaceOrderResponse?) =
        startPayment(context, placeOrderResponse)

    /**
     * 发起支付，成功后查询余额
     */
    private fun startPayment(context: BaseActivity,placeOrderResponse: PlaceOrderResponse?): Observable<BalanceBean> {
        // Both values come from the same nullable response; a null response or either field being
        // null leads to the missing-information error in the else branch.
        val orderInfo = placeOrderResponse?.ordreInfo
        val rechargeType = placeOrderResponse?.rechargeType
        TLog.e(TAG, "orderInfo=${orderInfo}")
        return if (orderInfo != null && rechargeType != null) {

            // This inner return leaves startPayment directly; a null pay behavior or pay result
            // falls through to the unsupported-method error, and results arriving faster than
            // requested are dropped before conversion.
            return rechargeType
                .getPayBehavior(context)
                ?.pay(orderInfo) // 执行真实支付
                ?.onBackpressureDrop()
                ?.toObservable()
                ?.doOnNext{isSuccess:Boolean->
                    TLog.d(TAG,"支付 isSuccess = ${isSuccess}")
                }
                ?.flatMap { isSuccess: Boolean ->
                    handlePayResult(placeOrderResponse, context, rechargeType, isSuccess)
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?: Observable.error(Throwable("不支持的支付方式"))

        } else {
            Observable.error(Throwable("订单信息或支付方式缺失"))
        }
    }

    /**
     * 支付结果处理
     */
    private fun handlePayResult(
        placeOrderResponse: PlaceOrderResponse?,
        context: BaseActivity,
        rechargeType: PayType,
        isSuccess: Boolean
    ): ObservableSource<BalanceBean> =
        if (isSuccess) {
            // The deposit event is recorded only on success and only when direct_type is set; a
            // missing price is reported as 0.
            placeOrderResponse?.direct_type?.let { directType->
                StatisticsUtils.eventDepositDirect(context, placeOrderResponse?.price?:0, directType, rechargeType)
            }
            // Unlike BalanceRepository.loadBalance, this query neither reads nor writes the cached
            // balance, and network errors reach the subscriber unchanged.
            RetrofitProvider.apiService().queryBalance()
                .subscribeOn(Schedulers.io())
                .map {
                   return@map toBalanceBean(it)
                }
        } else {
            //支付失败/支付取消
            TLog.d(TAG, " 支付失败/支付取消")
            // Failure and cancellation both produce this same message, so the two cannot be told
            // apart from the error.
            Observable.error(Throwable(cancelLabel))
        }


    /**
     * 余额查询结果转换
     */
    private fun toBalanceBean(queryBean: BaseBean<GoldResponse>): BalanceBean {
        // A server-side failure is not turned into an error: it yields a bean with isSucces false
        // and the server message, and points are never set here.
        return BalanceBean().also {
         if (queryBean.success()&&queryBean.data!=null){
             val bean = queryBean.data as GoldResponse
             it.isSucces = true
             // Fractional gold is truncated, e.g. 12.9 becomes 12.
             it.cent = bean.gold.toLong()
         }else{
             it.isSucces = false
             it.msg = queryBean.message
         }
        }
    }

    val cancelLabel:String = "支付取消"

}
