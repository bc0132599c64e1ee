/*
 * Serves the swap dialogs. Each method fetches from SwapRepository, runs the response through the
 * shared result check, and passes the body to its own view callback. The view's defaults do
 * nothing, so only a dialog that overrides a callback sees its result. Both methods return early
 * when no context or view is attached.
 */
package cc.topop.gacha.ui.machineswap.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.SwapMachineDealPreviewResponse
import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.machineswap.contract.SwapDealPreviewView
import cc.topop.gacha.ui.machineswap.contract.SwapDetailPresenter
import cc.topop.gacha.ui.swap.model.SwapRepository

class SwapDetailPresenterImpl(view: SwapDealPreviewView, model: SwapRepository) :
    BasePresenter<SwapDealPreviewView, SwapRepository>(view, model), SwapDetailPresenter {

    /**
     * machineId and type are passed to the repository as given, nulls included.
     */
    override fun loadDetail(productId: Long, machineId: Long?, type: Int?) {
        val context = attachedContext ?: return
        val iView = view ?: return
        model?.getSwapProductList(productId, machineId, type)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<SwapMachineProductResponse>(context, iView) {
                override fun onNext(t: SwapMachineProductResponse) {
                    // Delivers through the presenter's current view, so the result is dropped if
                    // that view is null when it arrives.
                    view?.onMachineProductsLoaded(t)
                }
            })
    }

    override fun loadDealPreview(dealId: Long) {
        val context = attachedContext ?: return
        val iView = view ?: return
        model?.getSwapDealPreview(dealId)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<SwapMachineDealPreviewResponse>(context, iView) {
                override fun onNext(t: SwapMachineDealPreviewResponse) {
                    view?.onDealPreviewLoaded(t)
                }
            })
    }
}
