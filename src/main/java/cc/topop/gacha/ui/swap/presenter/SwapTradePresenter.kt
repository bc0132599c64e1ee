/*
 * Runs the two network steps of a swap for a SwapDealView. requestSwap fetches the users able to
 * trade and hands them to onUserProductsLoaded. submitTrade sends the chosen trade and calls
 * onSwapSuccess when it succeeds. Both return silently when no context or view is attached, and
 * both pass the context through RxHttpReponseCompat before a ProgressSubscriber.
 */
package cc.topop.gacha.ui.swap.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.responsebean.SwapUserResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.swap.contract.SwapDealView
import cc.topop.gacha.ui.swap.model.SwapRepository

/**
 * requestSwap lists the users who hold the wished product and would take the offered one (the
 * user's cabinet item); submitTrade makes the swap with the chosen user.
 */
class SwapTradePresenter(view: SwapDealView, model: SwapRepository) :
    BasePresenter<SwapDealView, SwapRepository>(view, model) {

    fun requestSwap(sourceCabinetId: Long, targetProductId: Long, ownerId: Long?, targetSourceType: Int?) {
        // The attached context must be a BaseActivity, since the cast below throws otherwise.
        val context = attachedContext ?: return
        val iView = view ?: return
        model?.getSwapUsers(sourceCabinetId, targetProductId, ownerId, targetSourceType)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<SwapUserResponse>(context, iView) {
                override fun onNext(t: SwapUserResponse) {
                    // The view is read again when the result arrives instead of reusing iView.
                    view?.onUserProductsLoaded(t)
                }
            })
    }

    fun submitTrade(trading: BradeLiaSwapTrading) {
        val context = attachedContext ?: return
        val iView = view ?: return
        // The trade answers with no data, so the no-data form of the compat is used, and any item
        // counts as success.
        model?.swapTrading(trading)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(context, iView) {
                override fun onNext(t: Any) {
                    view?.onSwapSuccess()
                }
            })
    }
}
