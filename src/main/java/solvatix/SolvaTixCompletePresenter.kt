/*
 * Finishes a SolvaTix order for the complete screen, either directly or after first claiming a
 * coupon. complete sends the request through the model and a no-data result transformer, then
 * calls onComplete on the view. completeAfterObtainCoupon runs EvtaRenFlow.claimCouponThenPay on
 * the io scheduler and writes the claimed coupon id into the request. Back on the main thread, it
 * passes the emitted request to complete under couponId, and errors go to RxErrorHandler.
 */
package solvatix

import app.solvatix.SolvaTixModel
import app.mvp.BasePresenter
import evtaren.EvtaRenFlow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cc.topop.gacha.bean.requestbean.SolvaTixCompleteRequest
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.common.rx.RxErrorHandler
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.solvatix.contract.SolvaTixContract

class SolvaTixCompletePresenter : BasePresenter<SolvaTixContract.ICompleteView, SolvaTixModel>,
    SolvaTixContract.ICompletePresenter {
    constructor(
        view: SolvaTixContract.ICompleteView,
        model: SolvaTixModel
    ) : super(view, model)

    /**
     * The subscriber is typed Any because no payload is read. Any emission simply triggers
     * onComplete on the view.
     */
    override fun complete(id: Long, request: SolvaTixCompleteRequest) {
        model?.completeSolvaTix(id, request)?.compose(
            RxHttpReponseCompat.compatResultWithNoData(
                attachedContext as BaseActivity
            )
        )?.subscribe(object : ProgressSubscriber<Any>(
            attachedContext!!,
            view!!
        ) {
            override fun onNext(t: Any) {
                view?.onComplete()
            }
        })
    }

    /**
     * 抽蛋优惠券二合一流程：先通过 EvtaRenFlow.claimCouponThenPay 领取优惠券，
     * 成功后注入 request.user_coupon_id，再走原有 complete 完成支付。
     */
    override fun completeAfterObtainCoupon(
        id: Long,
        couponId: Long,
        request: SolvaTixCompleteRequest,
        coupon: CouponV2?
    ) {
        if (isDetached()) return
        val ctx = attachedContext as BaseActivity
        addDisposable(
            EvtaRenFlow
                .claimCouponThenPay(ctx, coupon, id, 2, request) { req, takenId ->
                    req.user_coupon_id = takenId
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { next -> complete(couponId, next!!) },
                    { e ->
                        if (isDetached()) return@subscribe
                        // The claim runs asynchronously, so detachment is checked again here and
                        // not only at entry.
                        RxErrorHandler(attachedContext!!).handleError(e!!)
                    }
                )
        )
    }
}
