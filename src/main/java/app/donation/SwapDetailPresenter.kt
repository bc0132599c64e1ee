/*
 * Presenter for the swap detail screens, turning each view request into a model call and sending
 * the parsed response to one view callback. Most methods first capture the attached context, view
 * and model and return silently if any is missing. They then pass the stream through
 * RxHttpReponseCompat, with the context cast to BaseActivity, and subscribe with a
 * ProgressSubscriber. Calls with no response body use compatResultWithNoData and only tell the
 * view that they succeeded. The machine list keeps its own page counter, while
 * bradeLiaSwapTopicMachine chains two requests and uses the inherited pageIndex for the second.
 */
package app.donation

import app.bradelia.BradeLiaMachineTopicModel
import app.mvp.BasePresenter

import cc.topop.gacha.bean.local.BradeLiaSwapRequest
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.bean.responsebean.SwapMachineListResponse
import cc.topop.gacha.bean.responsebean.SwapShopResponse
import cc.topop.gacha.bean.responsebean.SwapUserResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.ixrino.contract.SwapContract

import io.reactivex.Observable

class SwapDetailPresenter(view: SwapContract.ISwapDetailView,
                          model: SwapContract.ISwapDetailModel) : BasePresenter<SwapContract.ISwapDetailView, SwapContract.ISwapDetailModel>(view,
    model), SwapContract.ISwapDetailPresenter  {

    /**
     * Next page for bradeLiaSwapMachines. It is kept apart from the inherited pageIndex that the
     * other lists use.
     */
    private var page = 0

    /**
     * Submits the swap request, and the view hears back through onBradeLiaSwapCabinetSuccess, the
     * same callback bradeLiaSwapDealModify uses. Unlike the list calls, this one does not pass
     * consumeLoadingPending to showProgress.
     */
    override fun bradeLiaSwapCabinet(mBradeLiaSwapRequest: BradeLiaSwapRequest) {
        // Return before any request if the presenter is detached, so no subscriber is built
        // without a context or view.
        val context = this.attachedContext ?: return
        val view = this.view ?: return
        val model = this.model ?: return

        // The model returns a nullable stream; a null one skips compose and subscribe, so the view
        // gets no callback.
        model.bradeLiaSwapCabinet(mBradeLiaSwapRequest)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(context, view) {
                override fun onNext(t: Any) {
                    view?.onBradeLiaSwapCabinetSuccess()
                }
            })
    }

    override fun bradeLiaSwapCabinetDetail(applyId: Long) {
        requestData(originObservable = { model?.bradeLiaSwapCabinetDetail(applyId) },
            result = { it, _ ->
                view?.onBradeLiaSwapCabinetDetailSuccess(it)
            })
    }

    /**
     * Cancels the deal identified by applyId; success carries no data and ends in
     * onBradeLiaSwapCancel.
     */
    override fun bradeLiaSwapDealCancel(applyId: Long) {
        val context = this.attachedContext ?: return
        val view = this.view ?: return
        val model = this.model ?: return

        model.bradeLiaSwapDealCancel(applyId)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(context, view) {
                override fun onNext(t: Any) {
                    view.onBradeLiaSwapCancel()
                }
            })
    }

    override fun bradeLiaSwapDealModify(mBradeLiaSwapRequest: BradeLiaSwapRequest) {
        val context = this.attachedContext ?: return
        val view = this.view ?: return
        val model = this.model ?: return

        model.bradeLiaSwapDealModify(mBradeLiaSwapRequest)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(context, view) {
                override fun onNext(t: Any) {
                    view?.onBradeLiaSwapCabinetSuccess()
                }
            })
    }

    /**
     * Loads one page of swap machines. When scrollBottom is false the counter is reset to 0 first,
     * so a refresh starts from the first page; when it is true the request continues from the
     * stored page.
     */
    override fun bradeLiaSwapMachines(scrollBottom: Boolean) {
        val context = this.attachedContext ?: return
        val view = this.view ?: return
        // The reset happens before the model check, so it is applied even if no request is sent.
        if (!scrollBottom) { page = 0 }
        val model = this.model ?: return

        // doOnNext advances page only after a response has passed compatResult, so a failed
        // request leaves it unchanged and the next scroll asks for the same page again. Example: a
        // refresh loads page 0 and sets page to 1, a scroll loads page 1 and sets it to 2, and
        // another refresh resets it to 0.
        model.bradeLiaSwapMachines(page)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.doOnNext { page++ }
            ?.subscribe(object : ProgressSubscriber<SwapShopResponse>(context, view) {
                override fun onNext(response: SwapShopResponse) {
                    // scrollBottom is passed on so the view can tell an appended page from a fresh
                    // first page.
                    view?.onBradeLiaSwapMachinesSuccess(response, scrollBottom)
                }
            }.showProgress(consumeLoadingPending()))
    }

    /**
     * All three ids may be null and are passed to the model as they are.
     */
    override fun bradeLiaSwapOutCabinet(subjectId: Long?, machineId: Long?, user_id: Int?) {
        val context = this.attachedContext ?: return
        val view = this.view ?: return
        val model = this.model ?: return

        model.bradeLiaSwapOutCabinet(subjectId, machineId, user_id)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<SwapMachineListResponse>(context, view) {
                override fun onNext(response: SwapMachineListResponse) {
                    view?.onBradeLiaSwapOutCabinetSuccess(response)
                }
            }.showProgress(consumeLoadingPending()))
    }

    override fun bradeLiaSwapOutUser(targetCabinetId: Long, mySubjectId: Long, myMachineId: Long?,
                                       user_id: Int?) {
        val context = this.attachedContext ?: return
        val view = this.view ?: return
        val model = this.model ?: return

        model.bradeLiaSwapOutUser(targetCabinetId, mySubjectId, myMachineId, user_id)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<SwapUserResponse>(context, view) {
                override fun onNext(response: SwapUserResponse) {
                    view?.onBradeLiaSwapOutUserSuccess(response)
                }
            }.showProgress(consumeLoadingPending()))
    }

    /**
     * The two requests run one after the other: the topic machine first, then the product list.
     * The product list is requested only after the first call has emitted. The view gets both at
     * once as a Pair, so a failure in either call means onBradeLiaSwapTopicMachine is never
     * called.
     */
    override fun bradeLiaSwapTopicMachine(machineId: Long, type: Int?, is_personal: Boolean) {
        val context = this.attachedContext ?: return
        val view = this.view ?: return

        // Type 16 selects the MangHe endpoints, here and again in flatMap; any other value, or
        // null, uses the default topic-machine request.
        val observable = if (type != null && type == 16) {
            model?.bradeLiaSwapMangHeTopicMachine(machineId, is_personal)
        } else {
            model?.bradeLiaSwapTopicMachine(machineId, is_personal)
        }

        observable?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.flatMap { response ->
                val product = if (type != null && type == 16) {
                    // The product list comes from a new BradeLiaMachineTopicModel, not the
                    // presenter's model. It pages by the inherited pageIndex, not by page.
                    BradeLiaMachineTopicModel().bradeLiaDealMangHeList(pageIndex, machineId)
                } else {
                    BradeLiaMachineTopicModel().bradeLiaDealMachineList(pageIndex, machineId)
                }

                // The product stream also passes through compatResult, and each product response
                // is then paired with the earlier topic-machine response.
                product.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                    ?.flatMap { products -> Observable.just(Pair(response, products)) }
            }
            ?.subscribe(object : ProgressSubscriber<Pair<SwapMachineListResponse, BradeLiaMachineProducts>>(context, view) {
                override fun onNext(t: Pair<SwapMachineListResponse, BradeLiaMachineProducts>) {
                    // getMachine picks from the products using the same type that chose the
                    // endpoints, and is_personal is passed back to the view unchanged.
                    view.onBradeLiaSwapTopicMachine(t.first, t.second.getMachine(type), is_personal)
                }
            })
    }

    /**
     * Sends the trade; like the cabinet calls it expects no data, but it does let
     * consumeLoadingPending decide the progress display.
     */
    override fun bradeLiaSwapTrading(mBradeLiaSwapTrading: BradeLiaSwapTrading) {
        val context = this.attachedContext ?: return
        val view = this.view ?: return
        val model = this.model ?: return

        model.bradeLiaSwapTrading(mBradeLiaSwapTrading)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(context, view) {
                override fun onNext(t: Any) {
                    view?.onBradeLiaSwapTradingSuccess()
                }
            }.showProgress(consumeLoadingPending()))
    }

    override fun getSwapProductList(subjectId: Long?, machineId: Long?, product_type: Int?) {
    }


}
