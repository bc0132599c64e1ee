/*
 * Drives the SolvaTix screen: loading the detail, paging related machines and committing
 * direct-buy orders, with an optional coupon claim before the commit. Each load goes through the
 * model, a result transformer and further feed or member-discount transformers, and ends in a
 * subscriber that calls back the view. Both commit paths end in subscribeCommitOrder, which
 * reports success or failure to the view. The page field is shared by getRelateMachine and the
 * public getter and setter, so changing it changes the next fetch.
 */
package solvatix

import app.machine2.MachineFeedTransformers
import app.solvatix.SolvaTixModel
import app.memberdiscount.MemberDiscountModel
import app.mvp.BasePresenter
import evtaren.EvtaRenFlow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.RxErrorHandler
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.solvatix.contract.SolvaTixContract

class SolvaTixPresenter : BasePresenter<SolvaTixContract.IView, SolvaTixModel>, SolvaTixContract.IPresenter {
    /**
     * Index of the next related-machine page to fetch. It is reset to 0 on a fresh load and
     * incremented once per successful page.
     */
    private var page = 0

    constructor(
        view: SolvaTixContract.IView,
        model: SolvaTixModel
    ) : super(view, model)

    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * Takes a nullable stream so commitOrder can pass the model call straight in. A null model
     * means nothing is subscribed and no callback fires.
     */
    fun subscribeCommitOrder(observable: Observable<BaseBean<BriviTixResponseBean>>?) {
        observable?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))?.subscribe(object :
            ProgressSubscriber<BriviTixResponseBean>(
                attachedContext!!,
                view!!
            ) {
            override fun onNext(responseBean: BriviTixResponseBean) {
                view?.onCommitOrderSuccess(responseBean)
            }

            // super.onError runs first, and then the view also receives onCommitOrderFailure.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onCommitOrderFailure()
            }
        }.showProgress(true))
    }

    override fun commitOrder(id: Long, mRequest: DirectBuyCommitOrderRequestBean) {
        subscribeCommitOrder(model?.commitDirectBuyOrder(id, mRequest))
    }

    /**
     * 扭蛋抽卡券二合一流程：先通过 EvtaRenFlow.claimCouponThenPay 领取优惠券，
     * 成功后将返回的 id 注入 mRequest.user_coupon_id 并继续原下单流程。
     *
     * @param mRequest  抽卡下单请求
     */
    override fun commitOrderAfterObtainCoupon(
        id: Long,
        mRequest: DirectBuyCommitOrderRequestBean,
        coupon: CouponV2?
    ) {
        if (isDetached()) return
        val ctx = attachedContext as BaseActivity
        addDisposable(
            EvtaRenFlow
                .claimCouponThenPay(ctx, coupon, id, 2, mRequest) { req, takenId ->
                    req.user_coupon_id = takenId
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { next -> commitOrder(id, next!!) },
                    { e ->
                        if (isDetached()) return@subscribe
                        RxErrorHandler(attachedContext!!).handleError(e!!)
                        // After the shared error handling, the view also gets
                        // onCommitOrderFailure, the same failure callback that
                        // subscribeCommitOrder uses.
                        view?.onCommitOrderFailure()
                    }
                )
        )
    }

    override fun getSolvaTixDetail(id: Long) {
        val observable: Observable<EggDetailResponseBean>? = model?.fetchSolvaTix(id)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.compose(MemberDiscountModel().createEggDetailTransformer(attachedContext as BaseActivity))
        // The progress flag comes from consumeLoadingPending(), which is called once per detail
        // request.
        observable?.subscribe(object : ProgressSubscriber<EggDetailResponseBean>(
            attachedContext!!,
            view!!
        ) {
            override fun onNext(responseBean: EggDetailResponseBean) {
                view?.onGetSolvaTixDetail(responseBean)
            }

            // Only the detail load overrides this to true; the related-machine and commit
            // subscribers keep the default.
            override fun isNeedShowErrorDialog(): Boolean {
                return true
            }
        }.showProgress(consumeLoadingPending()))
    }

    override fun getRelateMachine(id: Long, isLoadMore: Boolean) {
        // A fresh load restarts at page 0, while load-more keeps the current page. For example, a
        // first load fetches page 0 and leaves page at 1, and the next load-more fetches page 1.
        if (!isLoadMore) {
            page = 0
        }
        model?.fetchDirectBuyMore(page, id)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
            ?.compose(MemberDiscountModel().createLocalMachineTransformer(attachedContext as BaseActivity))
            ?.subscribe(object : ErrorHandlerSubscriber<LocalMachineList>(attachedContext!!) {
                override fun onNext(mLocalMachineList: LocalMachineList) {
                    // page advances only on success, so a failed load-more asks for the same page
                    // again next time.
                    page++
                    view?.onGetRealateMachineSuccess(mLocalMachineList, isLoadMore)
                }
            })
    }
}
