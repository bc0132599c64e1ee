/*
 * Presenter for the egg detail and purchase flow, backed by BriviTixModel. getEggDetail runs the
 * detail through a member-discount transformer before showing it. briviTix submits a purchase and
 * reports failures through onBriviTixError instead of the generic exception display.
 * briviTixAfterObtainCoupon puts a coupon claim in front of briviTix and registers its
 * subscription with the presenter. isFirstLoadDetail returns the same consumeLoadingPending call
 * that the detail load uses to decide whether to show progress.
 */
package app.brivitix

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.RxErrorHandler
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.contract.TwistEggContract
import app.brivitix.model.BriviTixModel
import app.memberdiscount.MemberDiscountModel
import evtaren.EvtaRenFlow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class TwistEggPresenter : BasePresenter<TwistEggContract.IView, BriviTixModel>, TwistEggContract.TwistIPresenter {
    constructor(view: TwistEggContract.IView, model: BriviTixModel) : super(view, model) {

    }

    override fun getEggDetail(id: Long) {
        model?.fetchEggDetail(id)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.compose(MemberDiscountModel().createEggDetailTransformer(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<EggDetailResponseBean>(attachedContext!!, view!!) {
                    // Forces the error dialog when a detail load fails.
                    override fun isNeedShowErrorDialog(): Boolean {
                        return true
                    }

                    override fun onNext(responseBean: EggDetailResponseBean) {
                        view?.onGetEggDetailSuccess(responseBean)


                    }
                }.showProgress(consumeLoadingPending()))


    }

    override fun isFirstLoadDetail(): Boolean {
        return consumeLoadingPending()
    }

    /**
     * The quantity from the request bean is passed back to the view on both success and failure.
     */
    override fun briviTix(briviTixId: Long, briviTixRequestBean: BriviTixRequestBean) {
        model?.briviTix2(briviTixId, briviTixRequestBean)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<BriviTixResponseBean>(attachedContext!!, view!!) {
                    override fun onNext(responseBean: BriviTixResponseBean) {
                        view?.onBriviTixSuccess(responseBean, briviTixRequestBean.quantity)

                    }

                    // Returning false stops the shared handler from displaying the exception; the
                    // view learns of the failure from resetStateInView below, with the exception's
                    // display message or null.
                    override fun isNeedRxHandlerShowException(baseException: BaseException): Boolean {
                        return false
                    }

                    override fun resetStateInView(e: BaseException?) {
                        view?.onBriviTixError(briviTixRequestBean.quantity, e?.displayMessage)
                    }
                }.showProgress(true))
    }

    // 优惠券领取后再抽
    override fun briviTixAfterObtainCoupon(briviTixId: Long, briviTixRequestBean: BriviTixRequestBean, coupon: CouponV2?) {
        // Returns early when detached, since the flow below casts the attached context.
        if (isDetached()) {
            return
        }
        // The coupon is claimed first, then its id is written into user_coupon_id before briviTix
        // runs. The work runs on io, results arrive on the main thread, and the subscription is
        // added so it is disposed with the presenter.
        EvtaRenFlow.claimCouponThenPay(
                attachedContext as BaseActivity,
                coupon,
                briviTixId,
                1,
                briviTixRequestBean
        ) { request, couponId -> request.user_coupon_id = couponId }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    briviTix(briviTixId, bean!!)
                }, { e ->
                    if (isDetached()) {
                        // The error callback checks for detachment again because the coupon flow
                        // can finish after the presenter has been detached.
                        return@subscribe
                    }
                    // Errors from the coupon flow are converted by RxErrorHandler into a
                    // BaseException, so the view gets a displayMessage in the same form that
                    // briviTix failures provide.
                    val errorHandler = RxErrorHandler(attachedContext!!)
                    val baseException = errorHandler.handleError(e!!)
                    view?.onBriviTixError(briviTixRequestBean.quantity, baseException.displayMessage)
                }).let { addDisposable(it!!) }
    }
}
