/*
 * Runs a purchase flow. It can claim a coupon first, then creates an order through the model and
 * hands the returned pay params to a third-party payment. After that it polls the order result
 * every three seconds until results arrive, a non-waiting error occurs, or the pay expiry passes.
 * One polling subscription at a time is tracked in pollingDisposable: starting a poll disposes the
 * previous one, and detaching the view stops it. The typical order is coupon claim, createOrder,
 * launchThirdPartyPayment, startThirdPartyPay, then startPollingPayResult, with each step
 * reporting to the view.
 */
package app.bralelia.presenter2

import app.mvp.BasePresenter

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.CancelBraleLiaV2PayRequest
import cc.topop.gacha.bean.requestbean.BraleLiaV2PayRequest
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.common.exception.ApiException
import cc.topop.gacha.common.exception.DefaultException
import cc.topop.gacha.common.exception.convertWaitingParseException
import cc.topop.gacha.common.rx.RxErrorHandler
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.recharge.payment.DirectPayType
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2PayContract

import evtaren.EvtaRenFlow

import app.user.PayOrderManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

class BraleLiaV2PayPresenter(view: BraleLiaV2PayContract.IView, model: BraleLiaV2PayContract.IModel) : BasePresenter<BraleLiaV2PayContract.IView, BraleLiaV2PayContract.IModel>(view, model), BraleLiaV2PayContract.IPresenter {

    /**
     * The current result-polling subscription, or null when none is running; each new poll
     * replaces it.
     */
    private var pollingDisposable: Disposable? = null

    /**
     * Posts the order request and reports the parsed order params to the view together with the
     * chosen payType. Failures become a display message, falling back to a fixed text when the
     * handler yields none.
     */
    fun createOrder(payType: PayType, body: BraleLiaV2PayRequest) {
        if (isDetached() || view == null) {
            return
        }
        model?.postBraleLiaV2Pay(body)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<BraleLiaV2PayResultOrderParams>(attachedContext!!, view!!) {
                    override fun onNext(response: BraleLiaV2PayResultOrderParams) {
                        view?.onCreateOrderSuccess(response, payType)
                    }

                    override fun onError(e: Throwable) {
                        val errorHandler = RxErrorHandler(mContext)
                        val handleError = errorHandler.handleError(e)
                        view?.onPaymentProcessFailed(handleError.displayMessage ?: "创建订单失败")
                    }
                })
    }

    /**
     * Turns any throwable into an ApiException so the polling loop can inspect a numeric code. An
     * HttpException takes code and message from its parsed error body, with code 0 when nothing
     * parses. An ApiException is copied as is. Anything else gets code 400 with the throwable's
     * own message; for example, an IOException("timeout") becomes code 400 with the message
     * "timeout".
     */
    fun toApiException(throwable: Throwable): ApiException {
        val exception = ApiException(0, "")
        when (throwable) {
            is HttpException -> {
                TLog.d("isPaymentProcessing", "throwable.message " + throwable.message)
                TLog.d("isPaymentProcessing", "throwable.response " + throwable.response())
                val exceptionBean = throwable
                        .convertWaitingParseException()
                        .exceptionBean(DefaultException::class.java)
                exception.code = exceptionBean?.code ?: 0
                exception.displayMessage = exceptionBean?.message
            }
            is ApiException -> {
                TLog.d("isPaymentProcessing", "ApiException  " + throwable.displayMessage)
                exception.code = throwable.code
                exception.displayMessage = throwable.displayMessage
            }
            else -> {
                exception.code = 400
                exception.displayMessage = throwable.message
            }
        }
        return exception
    }

    /**
     * Starts the platform payment for the placed order. Polling begins only when the returned
     * balance reports success; an unsuccessful result and an error both show the same failure
     * text.
     */
    fun startThirdPartyPay(startTime: Long, payExpire: Long, response: PlaceOrderResponse) {
        if (isDetached()) {
            return
        }

        val pay = PayOrderManager.pay(attachedContext as BaseActivity, response)

        pay.subscribe(object : ErrorHandlerSubscriber<BalanceBean>(attachedContext!!) {
            override fun onNext(t: BalanceBean) {
                if (t.isSucces) {
                    startPollingPayResult(startTime, payExpire)
                } else {
                    view?.onThirdPartyPaymentFailed("第三方支付失败")
                }
            }

            override fun onError(e: Throwable) {
                // The base subscriber's handling runs first, and then the view is told the payment
                // failed.
                super.onError(e)
                view?.onThirdPartyPaymentFailed("第三方支付失败")
            }
        })
    }

    /**
     * Disposes the poll together with the presenter so no view callbacks fire after detach.
     */
    override fun detachView() {
        super.detachView()
        stopPollingPayResult()
    }

    /**
     * Marks the pay params with the TypeMangHe direct type and tells the view the expiry and order
     * id. It then starts the payment with order_id passed in the startTime position and pay_expire
     * as the deadline.
     */
    override fun launchThirdPartyPayment(response: BraleLiaV2PayResultOrderParams) {
        val payParams = response.pay_params.apply {
            direct_type = DirectPayType.TypeMangHe
        }
        val orderId = response.order_id
        val payExpire = response.pay_expire
        view?.onStartPay(payExpire, orderId)
        startThirdPartyPay(orderId, payExpire, payParams)
    }

    /**
     * Claims the coupon through EvtaRenFlow, which writes the coupon id into the request via the
     * lambda. On the main thread it then calls createOrder with the updated request.
     */
    override fun payBraleLiaV2AfterObtainCoupon(payType: PayType, body: BraleLiaV2PayRequest, coupon: CouponV2?, unitPrice: Long?) {
        if (isDetached()) {
            return
        }
        EvtaRenFlow
            .claimCouponThenPay<BraleLiaV2PayRequest>(
                attachedContext as BaseActivity,
                coupon,
                unitPrice,
                16,
                body
            ) { request, couponId -> request.coupon_id = couponId }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { createOrder(payType, it) },
                {
                    // attachedContext is dereferenced with !! below, so a detached presenter must
                    // stop here.
                    if (isDetached()) {
                        return@subscribe
                    }
                    val errorHandler = RxErrorHandler(attachedContext!!)
                    val handleError = errorHandler.handleError(it)
                    view?.onPaymentProcessFailed(handleError.displayMessage ?: "操作失败")
                }
            ).also { addDisposable(it) }
    }

    override fun postBraleLiaV2CancelPay(body: CancelBraleLiaV2PayRequest) {
        val context = attachedContext
        if (context == null || view == null) {
            return
        }

        model?.postBraleLiaV2CancelPay(body)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ErrorHandlerSubscriber<Any>(context) {
                override fun onNext(t: Any) {
                    view?.onPostBraleLiaV2CancelPaySuccess()
                }
            })
    }

    /**
     * Disposes any earlier poll before starting, so two loops never report the same order.
     */
    override fun startPollingPayResult(startTime: Long, payExpire: Long) {
        if (isDetached())
            return
        stopPollingPayResult()

        // The first tick fires immediately. takeWhile treats payExpire as epoch seconds: with
        // payExpire 30 seconds from now, about 11 queries run at 0, 3, … 30 s. flatMap does not
        // wait, so a query slower than 3 s can overlap the next one.
        Observable.interval(0, 3, TimeUnit.SECONDS)
                .takeWhile { System.currentTimeMillis() / 1000 <= payExpire }
                .flatMap { count ->
                    model?.getBraleLiaV2OrderResult(startTime)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                            ?.onErrorResumeNext { throwable: Throwable ->
                                val apiException = toApiException(throwable)
                                // the server reports a payment still in progress with this code; keep polling
                                if (apiException.code == BaseBean.ERROR_MACHINE_BOX_PAY_WAITING) {
                                    // An empty result for this tick emits nothing, so the loop
                                    // moves on to the next interval.
                                    Observable.empty()
                                } else {
                                    // Any other code ends the whole poll through the error branch
                                    // below.
                                    Observable.error(apiException)
                                }
                            }
                }
                .filter { it.cell_results.isNotEmpty() }
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.onPostBraleLiaV2BuySuccess(it)
                    stopPollingPayResult()
                }, {
                    if (isDetached()) {
                        return@subscribe
                    }
                    // firstOrError raises NoSuchElementException when takeWhile ends the stream
                    // before any result had non-empty cell_results, which means the pay window ran
                    // out.
                    if (it is NoSuchElementException) {
                        view?.onGetBraleLiaV2OrderResultTimeoutFail()
                    } else {
                        val errorHandler = RxErrorHandler(attachedContext!!)
                        val handleError = errorHandler.handleError(it)
                        view?.onPaymentProcessFailed(handleError.displayMessage ?: "查询结果失败")
                    }
                    stopPollingPayResult()
                }).also {
                    // Stored here so stopPollingPayResult can cancel this specific poll, and also
                    // registered with the presenter's disposables.
                    pollingDisposable = it
                    addDisposable(it)
                }
    }

    override fun stopPollingPayResult() {
        pollingDisposable?.dispose()
        pollingDisposable = null
    }
}
