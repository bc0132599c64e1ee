/*
 * Turns four input streams (wallet balance, order price, the channels the backend supports and the
 * last stored pay type) into one pay selection state and pushes it to a single attached view. Each
 * setter or loader only emits into its BehaviorSubject. combineLatest merges the latest values,
 * PaySelectionLogic works out the default choice and the disabled channels, and the result reaches
 * the view only while it is attached. attachView must come before the balance and the stored
 * choice load, because both need an activity from the view's context. detachView stops rendering
 * until the next attach.
 */
package cc.topop.gacha.ui.widget.pay

import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.common.expand.getActivity
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.payconfig.PayConfigManager
import cc.topop.gacha.common.utils.payconfig.PayConfigType
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import app.user.BalanceRepository
import app.user.PayTypeStorage
import java.lang.ref.WeakReference

/**
 * 支付选择协调器（Presenter）
 * 负责组合 balance / buyPrice / supportedChannels / lastSelectedType，
 * 并通过 Logic 输出渲染状态，驱动唯一一个 View（PaySelectViewBgStyle）。
 */
class PaySelectionCoordinator {

    /**
     * Has no state of its own, so it is safe to call again on every combined emission.
     */
    private val logic = PaySelectionLogic()

    /**
     * Holds balance.cent from BalanceRepository and is compared directly with buyPrice, so both
     * values use the same unit.
     */
    private val balanceSubject = BehaviorSubject.createDefault(0L)
    private val buyPriceSubject = BehaviorSubject.createDefault(0L)
    private val supportedChannelsSubject = BehaviorSubject.createDefault<List<PayType>>(emptyList())
    /**
     * Stays Balance until attachView reads the stored last pay type.
     */
    private val lastSelectedTypeSubject = BehaviorSubject.createDefault(PayType.Balance)

    /**
     * A weak reference means a view that is never detached can still be collected; when it is
     * gone, render calls are skipped.
     */
    private var viewRef: WeakReference<PaySelectViewBgStyle>? = null
    private val disposables = CompositeDisposable()
    /**
     * Survives detach, so the balance is requested once per coordinator, not once per attach.
     */
    private var hasFetchedBalance = false

    private var isAttached = false

    init {
        subscribeRender()
    }

    private fun subscribeRender() {
        // Every subject has a default, so this emits at once; from init the first state has
        // balance 0 and price 0, and a re-attach gets the current state.
        disposables.add(
            Observable.combineLatest(
                balanceSubject,
                buyPriceSubject,
                supportedChannelsSubject,
                lastSelectedTypeSubject
            ) { balance: Long, buyPrice: Long, channels: List<PayType>, lastType: PayType ->
                PaySelectionInputState(
                    balance = balance,
                    buyPrice = buyPrice,
                    supportedChannels = channels,
                    lastSelectedType = lastType
                )
            }
                .map { state ->
                    val renderState = logic.process(state)
                    // Pairs the channels with the render state so that distinctUntilChanged drops
                    // a repeat only when both the order and the disabled set are unchanged.
                    renderState to state.supportedChannels
                }
                .distinctUntilChanged()
                .subscribe { (renderState, channels) ->
                    updateView(channels, renderState)
                }
        )
    }

    /**
     * 获取余额
     */
    private fun fetchBalance(activity: BaseActivity) {
        // This subscription belongs to the activity, not to disposables, so detachView does not
        // cancel it. A late result still updates balanceSubject.
        activity.addDisposable(
            BalanceRepository.loadBalance()
                .subscribe { balance ->
                    val cent = balance.cent
                    viewRef?.get()?.updateBalanceText(cent)
                    balanceSubject.onNext(cent)
                }
        )
    }

    /**
     * 更新视图
     */
    private fun updateView(channels: List<PayType>, state: PaySelectionRenderState) {
        // Emissions while detached are dropped; a re-attach renders the latest state through the
        // renewed subscription.
        if (isAttached) {
            viewRef?.get()?.render(channels, state)
        }
    }

    /**
     * 绑定唯一的 View
     */
    fun attachView(view: PaySelectViewBgStyle) {
        viewRef = WeakReference(view)
        isAttached = true
        // After detachView clears disposables, the size is 0 and rendering is subscribed again. On
        // the first attach after init the size is 1, so no second subscription is made.
        if (disposables.size() == 0) {
            subscribeRender()
        }

        // Get activity from the view's context.
        val activity = view.context as? BaseActivity ?: view.context.getActivity() as? BaseActivity
        // If the context does not resolve to a BaseActivity, both the stored choice and the
        // balance are left unloaded.
        if (activity != null) {
            lastSelectedTypeSubject.onNext(PayTypeStorage.getLastPayType(activity))
            if (!hasFetchedBalance) {
                fetchBalance(activity)
                hasFetchedBalance = true
            }
        }
    }

    /**
     * 解绑 View
     */
    fun detachView() {
        viewRef?.clear()
        isAttached = false
        // clear() disposes the subscriptions but keeps the composite usable, which lets attachView
        // add a new one later.
        disposables.clear()

    }

    fun initPaySupportChannel(payConfigType: PayConfigType = PayConfigType.TYPE_GACHA) {
        val activity =
            AppActivityManager.getAppManager().currentActivity() as? BaseActivity ?: return
        PayConfigManager.newInstance(payConfigType)
            .getPaySupportChannel(activity) {
                setSupportedChannels(it.map { it.value })
            }
    }

    fun setBuyPrice(price: Long) {
        buyPriceSubject.onNext(price)
    }

    /**
     * 更新可用支付方式
     */
    fun setSupportedChannels(list: List<String>?) {
        // Strings that buildPayType cannot map are dropped. A null list becomes empty.
        val channels = list?.mapNotNull { PayType.buildPayType(it) } ?: emptyList()
        // Balance is always present and put first when missing, for example null gives [Balance]
        // and a list with only another channel C gives [Balance, C].
        val finalChannels = if (PayType.Balance in channels) channels else listOf(PayType.Balance) + channels
        supportedChannelsSubject.onNext(finalChannels)
    }
}
