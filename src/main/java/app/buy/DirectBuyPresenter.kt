/*
 * Drives the purchase flows of a direct-buy page. Some entry points first run a coupon step
 * through EvtaRenFlow.claimCouponThenPay and then place an order; others place the order straight
 * away. Order placement goes through runUnlessBalance, which sends balance payments to the
 * adapter, and handleOrderResponse, which subscribes the model's request with
 * PlaceOrderSubscriber. That subscriber hands the placed order to PayOrderManager.pay and reports
 * the outcome to the adapter or to payCallback. Every subscription made here joins one
 * CompositeDisposable, which is cleared when the page lifecycle reaches ON_DESTROY, and no request
 * starts without the host activity resolved in init.
 */
package app.buy

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.user.PayOrderManager
import buy.DirectBuyModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.SolvaTixCompleteRequest
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.common.rx.RxErrorHandler
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import evtaren.EvtaRenFlow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

/**
 * The model defaults to a new DirectBuyModel; when it is null every model call yields null, and
 * handleOrderResponse then subscribes nothing.
 */
class DirectBuyPresenter constructor(val adapter: DirectBuyContract.IAdapter,
                                     private var model: DirectBuyContract.IDirectBuyModel? = DirectBuyModel()) {
    /**
     * Null when the page view is neither a BaseActivity nor a Fragment attached to one; then
     * subscribeRequest and handleOrderResponse start no request.
     */
    private var activity:BaseActivity? = null
    private val disposables = CompositeDisposable()
    /**
     * Invoked only when the payment fails with PayOrderManager.cancelLabel; it can be set only
     * through setPayCallbackValue.
     */
    var payCallback: (() -> Unit)? = null
        private set

    init {
        // The page view is either a fragment hosted by a BaseActivity or the activity itself
        activity = runCatching {
            when (val view = adapter.getDirectBuyPageView()) {
                is Fragment -> {
                    // A detached fragment has no activity, so this cast throws and runCatching
                    // turns the result into null.
                    view.activity as BaseActivity
                }
                else -> {
                    view as? BaseActivity
                }
            }
        }.getOrNull()
        // Pending requests are disposed when the page is destroyed
        runCatching { adapter.getDirectBuyPageView() as? LifecycleOwner ?: activity as? LifecycleOwner }
            .getOrNull()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
            })
    }

    fun setPayCallbackValue(callback: (() -> Unit)?){
        this.payCallback = callback
    }

    fun <T> subscribeRequest(
        couponV2: CouponV2?,
        id: Long,
        paymentType: Int,
        body: T,
        bindCouponId: (T, Long) -> Unit,
        onPayNext: (T) -> Unit
    ): Disposable {
        // Without a host activity nothing is subscribed; the returned Disposable is already
        // disposed, so disposing it again does nothing.
        val currentActivity = activity ?: return Disposables.disposed()

        // bindCouponId is handed to the flow as the way to write a resolved coupon id into body;
        // the work is subscribed on the io scheduler and observed on the main thread.
        val disposable = EvtaRenFlow.claimCouponThenPay(
            context = currentActivity,
            currentCouponV2 = couponV2,
            originalGoodsId = id,
            quantity = paymentType,
            paymentAction = body,
            updateUserCouponIdAction = bindCouponId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ nextBody ->
                if (activity != null) {
                    onPayNext(nextBody)
                }
            }, { throwable ->
                if (activity != null) {
                    // Errors do not propagate to callers; RxErrorHandler turns them into a display
                    // message that is shown through adapter.onError.
                    val appErrorException =
                        RxErrorHandler(activity!!).handleError(throwable)
                    adapter.onError(appErrorException.displayMessage)
                }
            })

        // The disposable is tracked so that ON_DESTROY cancels it, and returned so that the caller
        // can cancel it earlier.
        disposables.add(disposable)
        return disposable
    }

    fun runUnlessBalance(
        payType: PayType?,
        action: () -> Unit,
    ) {
        // A null pay type places no order and notifies no one.
        if (payType == null) return
        when (payType) {
            // Balance skips action and calls defaultPayment with null, where BalancePaySubscriber
            // passes the placed order's trade_no.
            PayType.Balance -> adapter.defaultPayment(null)
            else -> action()
        }
    }

    fun <T : PlaceOrderResponse> handleOrderResponse(
        observable: Observable<BaseBean<T>>?,
    ) {
        activity?.let {
            // The request is composed with RxHttpReponseCompat.compatResult and subscribed with
            // PlaceOrderSubscriber, which carries the rest of the payment; a null observable
            // starts nothing.
            observable?.compose(RxHttpReponseCompat.compatResult(it))?.subscribe(
                PlaceOrderSubscriber(
                    it,
                    this,
                    adapter.getDirectBuyPageView()
                )
            )
        }
    }

    /**
     * Direct buy
     */
    fun directBuy(
        id: Long,
        commitOrderBean: DirectBuyCommitOrderRequestBean,
        payType: PayType?,
        couponV2: CouponV2?,
    ): Disposable {
        // Shop and preorder buys pass paymentType 2 to the coupon flow, while briviTix passes 1.
        return subscribeRequest(
            couponV2 = couponV2,
            id = id,
            paymentType = 2,
            body = commitOrderBean,
            bindCouponId = { body, resolvedId -> body.user_coupon_id = resolvedId },
        ) { nextBody ->
            if (payType != null) {
                // With payType null the coupon step still runs, but no order is placed. For
                // example, payType Balance gives adapter.defaultPayment(null) after the coupon
                // step instead of calling directPaymentShop.
                runUnlessBalance(payType) {
                    handleOrderResponse(
                        model?.directPaymentShop(id, nextBody, payType)
                    )
                }
            }
        }
    }

    fun solvaTix(
        id: Long,
        commitOrderBean: SolvaTixCompleteRequest,
        payType: PayType?,
        couponV2: CouponV2?,
    ): Disposable {
        // This follows the same path as directBuy, but the order request comes from
        // model.directPaymentPreorder.
        return subscribeRequest(
            couponV2 = couponV2,
            id = id,
            paymentType = 2,
            body = commitOrderBean,
            bindCouponId = { body, resolvedId -> body.user_coupon_id = resolvedId },
        ) { nextBody ->
            if (payType != null) {
                runUnlessBalance(payType) {
                    handleOrderResponse(
                        model?.directPaymentPreorder(id, nextBody, payType)
                    )
                }
            }
        }
    }

    /**
     * There is no coupon step: the order is requested at once unless paytype is null or Balance.
     */
    fun yiFanAlipay(billId: Int, number: Int, paytype: PayType?) {
        runUnlessBalance(paytype) {
            if (paytype != null) {
                handleOrderResponse(
                    model?.directPaymentYiFanAlipay(billId, number, paytype)
                )
            }
        }
    }

    fun payFanPai(id: Long, cardNos: List<Int>, payType: PayType?) {
        runUnlessBalance(payType) {
            if (payType != null) {
                handleOrderResponse(
                    model?.directPaymentFanPaiAlipay(id, cardNos, payType)
                )
            }
        }
    }

    /**
     * Play egg
     */
    fun briviTix(
        id: Long,
        briviTix: BriviTixRequestBean,
        payType: PayType,
        couponV2: CouponV2? = null,
    ): Disposable {
        // payType cannot be null here, so after the coupon step either the order is placed or
        // defaultPayment(null) is called.
        return subscribeRequest(
            couponV2 = couponV2,
            id = id,
            paymentType = 1,
            body = briviTix,
            bindCouponId = { body, resolvedId -> body.user_coupon_id = resolvedId },
        ) { nextBody ->
            runUnlessBalance(payType) {
                handleOrderResponse(
                    model?.dircetSolvaTix(id, nextBody, payType)
                )
            }
        }
    }

    /**
     * There is no coupon step and no request body; only id and payType reach the model.
     */
    fun payBradeLia(id: Long, payType: PayType) {
        runUnlessBalance(payType) {
            handleOrderResponse(
                model?.directPayBradeLia(id, payType)
            )
        }
    }

    /**
     * Subscribes to the order-placing request through ProgressSubscriber, then starts the payment
     * for the order it returns.
     */
    private class PlaceOrderSubscriber(private val activity: BaseActivity,val presenter: DirectBuyPresenter, mBaseView: BaseView): ProgressSubscriber<PlaceOrderResponse>(activity,mBaseView){
        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            // Registered with the presenter so that ON_DESTROY also cancels the order request.
            presenter.disposables.add(d)
        }

        override fun onNext(wxPlaceOrderResponseBean: PlaceOrderResponse) {
            // mContext comes from ProgressSubscriber; when it is null the placed order is dropped
            // and no payment starts.
            if (mContext == null) return
            // The response is passed along so that a successful payment can report its trade_no.
            PayOrderManager.pay(activity,wxPlaceOrderResponseBean)
                .subscribe(BalancePaySubscriber(this@PlaceOrderSubscriber.activity,presenter,wxPlaceOrderResponseBean))
        }

        private class BalancePaySubscriber(activity: BaseActivity,val presenter: DirectBuyPresenter,private val response: PlaceOrderResponse): BalanceSubscriber(activity){
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                presenter.disposables.add(d)
            }
            override fun onBalanceSuccess(balanceBean: BalanceBean) {
                presenter.adapter.defaultPayment(response.trade_no)
            }
            override fun onError(e: Throwable) {
                // A cancel is recognised only by its message matching cancelLabel and only invokes
                // payCallback. Any other error calls defaultPayment() without a trade number and
                // shows the handled message.
                if (e.message == PayOrderManager.cancelLabel){
                    presenter.payCallback?.invoke()
                }else {
                    presenter.adapter.defaultPayment()
                    val appErrorException =
                        RxErrorHandler(mContext!!).handleError(e)
                    presenter.adapter.onError(appErrorException.displayMessage)
                }
            }
        }
    }
}
