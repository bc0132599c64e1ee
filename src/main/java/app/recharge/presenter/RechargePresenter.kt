/*
 * Drives the recharge screen: it loads the pay-page and recharge-card configuration, places
 * recharge and VIP orders, requests prepaid-card refunds and reports payment results to the view.
 * Both config loaders chain the model's config request with the noob config and sign-up streams.
 * When the noob config has a float icon image, they replace the deposits or cards and the float
 * icon with noob values. A placed order goes to payOrder, which runs the payment and lets
 * BalancePaySubscriber route the outcome to the view.
 */
package app.recharge.presenter

import android.content.Context
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.MineRechargeRefundRequest
import cc.topop.gacha.bean.responsebean.PayConfigResponse
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.recharge.contract.RechargeContract
import io.reactivex.Observable
import app.recharge.model.RechargeModel
import app.mvp.BasePresenter
import app.noob.NoobManager
import app.user.PayOrderManager

class RechargePresenter(view: RechargeContract.IView, model: RechargeModel) :
    BasePresenter<RechargeContract.IView, RechargeModel>(view, model), RechargeContract.IPresenter {

    override fun detachView() {
        super.detachView()
    }

    /**
     * Loads the page given by pageIndex. The success callback forwards this method's own show
     * flag, not the flag the callback receives.
     */
    override fun getMineRechargeCards(show: Boolean) {
        requestData({
            model?.getMineRechargeCards(pageIndex)
        }, show) { data, bool ->
            view?.onGetMineRechargeCardsSuccess(data, show)
        }
    }

    /**
     * 查询支付页配置，有NOOB悬浮图标时合并NOOB的配置数据
     */
    override fun getPageConfigInfo() {
        // Returns early, with no request made, when no context or no view is attached. The context
        // is cast to BaseActivity below, so it must be one or the cast throws.
        val context = attachedContext

        if (context == null) {
            return
        }

        val configView = view

        if (configView == null) {
            return
        }

        val configObservable = model?.getPageConfigInfo()
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
        val noobObservable = NoobManager.fetchNoobConfig(context)
        val noobSignUpObservable = NoobManager.signUpNoob(context)
        // For each config result: if there is no noob stream, or the noob config has no float icon
        // image, the config passes through unchanged. Otherwise sign-up runs, and its Boolean
        // decides which noob config supplies deposits and floatIcon.
        configObservable
                ?.flatMap {
                    Observable.just(it)
                }
                ?.flatMap { payConfig ->
                    //查询NOOB的配置数据
                    noobObservable?.flatMap { noobConfig ->
                        if (noobConfig.pay_page?.float_icon?.image != null) {
                            //有NOOB悬浮图标，进行NOOB的注册
                            noobSignUpObservable.flatMap { signedUp ->
                                if (signedUp) {
                                    //注册成功，使用重新查询的NOOB配置
                                    noobObservable.flatMap { config ->
                                        Observable.just(
                                                payConfig.copy(
                                                        deposits = config.pay_page?.deposits,
                                                        floatIcon = config.pay_page?.float_icon
                                                )
                                        )
                                    }
                                } else {
                                    // Sign-up returned false, so the noob config from the first
                                    // fetch fills deposits and floatIcon. When it returned true,
                                    // noobObservable is subscribed a second time and that emission
                                    // is used instead.
                                    Observable.just(
                                            payConfig.copy(
                                                    deposits = noobConfig.pay_page?.deposits,
                                                    floatIcon = noobConfig.pay_page?.float_icon
                                            )
                                    )
                                }
                            }
                        } else {
                            // The noob config has no float icon image, so the server config is
                            // shown as it is and no sign-up is attempted.
                            Observable.just(payConfig)
                        }
                    } ?: Observable.just(payConfig)
                }
                ?.subscribe(object : ProgressSubscriber<PayConfigResponse>(
                        context,
                        configView
                ) {

                    // An error anywhere in the chain, including a failed noob fetch or sign-up,
                    // goes to the subscriber's onError, so neither view method runs.
                    override fun onNext(t: PayConfigResponse) {
                        this@RechargePresenter.view?.showConfigInfo(t)
                        this@RechargePresenter.view?.setFloatIcon(t.floatIcon)
                    }

                })
    }

    /**
     * Follows the same steps as getPageConfigInfo for recharge cards: noob deposits replace cards,
     * and floatIcon is set on the copy after copy returns instead of being passed to copy.
     */
    override fun getRechargeCardConfig() {
        val context = attachedContext

        if (null == context) {
            return
        }

        val configView = view

        if (configView == null) {
            return
        }

        val configObservable = model?.getRechargeCardConfig()?.compose(
                RxHttpReponseCompat.compatResult(
                        attachedContext as BaseActivity
                )
        )
        val noobObservable = NoobManager.fetchNoobConfig(context)
        val noobSignUpObservable = NoobManager.signUpNoob(context)
        configObservable
                ?.flatMap {
                    Observable.just(it)
                }
                ?.flatMap { cardConfig ->
                    noobObservable?.flatMap { noobConfig ->
                        if (noobConfig.pay_page?.float_icon?.image != null) {
                            noobSignUpObservable.flatMap { signedUp ->
                                if (signedUp) {
                                    // Sign-up succeeded: noobObservable is subscribed again and
                                    // its emission supplies cards and the float icon. apply
                                    // changes only the fresh copy, so cardConfig itself is left as
                                    // it was.
                                    noobObservable.flatMap { config ->
                                        Observable.just(
                                                cardConfig.copy(cards = config.pay_page?.deposits)
                                                        .apply { floatIcon = config.pay_page?.float_icon }
                                        )
                                    }
                                } else {
                                    // Sign-up failed, so the noob config from the first fetch is
                                    // used.
                                    Observable.just(
                                            cardConfig.copy(cards = noobConfig.pay_page?.deposits)
                                                    .apply { floatIcon = noobConfig.pay_page?.float_icon }
                                    )
                                }
                            }
                        } else {
                            Observable.just(cardConfig)
                        }
                    } ?: Observable.just(cardConfig)
                }
                ?.subscribe(object : ProgressSubscriber<RechargeCardConfigResBean>(
                        context, configView
                ) {
                    override fun onNext(dataBean: RechargeCardConfigResBean) {
                        this@RechargePresenter.view?.onGetRechargeCardConfigSuccess(dataBean)
                        this@RechargePresenter.view?.setFloatIcon(dataBean.floatIcon)
                    }
                })
    }

    /**
     * Uses the no-data result transformer and passes only the response message to the view on
     * success. refundView is read once here and reused in the callback.
     */
    override fun getUserRefundPrepaidCards(body: MineRechargeRefundRequest) {
        val context = attachedContext ?: return
        val refundView = view ?: return
        model?.getUserRefundPrepaidCards(body)?.compose(
                RxHttpReponseCompat.compatResultWithNoData2(context as BaseActivity)
        )?.subscribe(object : ProgressSubscriber<BaseBeanNoData>(
                context, refundView
        ) {
            override fun onNext(t: BaseBeanNoData) {
                refundView.onGetUserRefundPrepaidCardsSuccess(t.message)
            }
        })
    }

    /**
     * Orders the card rechargeCard through the pay behavior for rechargeType. If getPayBehavior
     * yields null, no request is made and the view hears nothing.
     */
    override fun placeOrder(
            rechargeCard: Int,
            rechargeType: PayType
    ) {
        val context = attachedContext ?: return
        val payBehavior = rechargeType.getPayBehavior(context)
        val observable = payBehavior?.placeOrderRecharge(rechargeCard)
        observable?.subscribe(object : ProgressSubscriber<PlaceOrderResponse>(attachedContext!!, view!!) {

            // The card id is carried into payOrder so the later success callback can report which
            // card was bought.
            override fun onNext(placeOrderBean: PlaceOrderResponse) {
                payOrder(false, rechargeCard, placeOrderBean)
            }

            // Base error handling runs first. If no error handler exists, nothing more happens. If
            // the login check fails, the method returns without a toast. Otherwise a toast shows
            // the order failure with the handled message.
            override fun onError(e: Throwable) {
                super.onError(e)
                if (mErrorHandler != null) {
                    val exception = mErrorHandler!!.handleError(e)
                    if (!checkLogin(exception)) {
                        return
                    }
                    ToastUtils.showShortToast("下单失败${exception.message}")
                }
            }
        })
    }

    /**
     * The VIP counterpart of placeOrder: no card is chosen, so payOrder gets isVip true and a null
     * card.
     */
    override fun placeVipOrder(rechargeType: PayType) {
        val context = attachedContext ?: return
        val payBehavior = rechargeType.getPayBehavior(context)
        val observable = payBehavior?.placeOrderVip()
        observable?.subscribe(object : ProgressSubscriber<PlaceOrderResponse>(attachedContext!!, view!!) {

            override fun onNext(placeOrderBean: PlaceOrderResponse) {
                payOrder(true, null, placeOrderBean)
            }

            // Unlike placeOrder, once the login check passes this also sends the raw throwable
            // message to the view through showPayError, and then shows the toast.
            override fun onError(e: Throwable) {
                super.onError(e)
                val exception = mErrorHandler!!.handleError(e)
                if (!checkLogin(exception)) {
                    return
                }
                e.message?.let {
                    this@RechargePresenter.view?.showPayError(rechargeType, it)
                }
                ToastUtils.showShortToast("下单失败${exception.message}")
            }
        })
    }

    /**
     * Pays the placed order through PayOrderManager and subscribes a BalancePaySubscriber. The pay
     * type reported later comes from the order response, not from the PayType the caller picked.
     */
    fun payOrder(isVip: Boolean, rechargeCard: Int?, placeOrderBean: PlaceOrderResponse) {
        val payType = placeOrderBean.rechargeType
        val activity = attachedContext
        PayOrderManager.pay(activity as BaseActivity, placeOrderBean)
                ?.compose(RxHttpReponseCompat.normalTransformer())
                ?.subscribe(
                        BalancePaySubscriber(
                                isVip, this,
                                payType, rechargeCard, attachedContext, view!!
                        )
                )
    }

    /**
     * A nested class with no access to the outer instance, so it takes the presenter explicitly
     * and reads its current view at callback time. selection is the card id and is null for VIP
     * orders.
     */
    class BalancePaySubscriber constructor(
        private val isVip: Boolean,
        private val presenter: RechargePresenter,
        private val payType: PayType,
        private val selection: Int?,
        context: Context?,
        view: RechargeContract.IView
    ) : ProgressSubscriber<BalanceBean>(
            context as BaseActivity,
            view
    ) {
        override fun onNext(t: BalanceBean) {
            TLog.e("TAG", "payOrder onNext BalanceBean=${t}")
            // On success, VIP orders report the paid cent converted to Int. Card orders report it
            // together with the selected card and are skipped when selection is null. On failure
            // the response msg is shown, or an empty message when msg is null.
            if (t.isSucces) {
                if (isVip) {
                    presenter.view?.onPayVipSuccess(payType, t.cent.toInt())
                } else {
                    selection?.let { presenter.view?.onPaySuccess(payType, t.cent.toInt(), it) }
                }
            } else {
                presenter.view?.showPayError(payType, t.msg ?: "")
            }
        }

        /**
         * Base error handling runs first. The view is told of the failure only when the throwable
         * has a message.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            TLog.d("TAG_THREAD", "currentThread = " + Thread.currentThread())
            TLog.e("TAG", "payOrder onError msg=${e.message}")
            e.message?.let {
                presenter.view?.showPayError(payType, it)
            }
        }

    }
}
