/*
 * Drives a box-cell screen by turning each view request into a model call, adapting the result
 * with RxHttpReponseCompat and handing it to a matching subscriber that calls back into the view.
 * Most methods do nothing unless both an attached context and a view exist, and most of them cast
 * that context to BaseActivity for compatResult. Cell loads chain into a tips request through
 * their subscribers. Buying runs in a fixed order: coupon claim, then a ticket, then optional
 * external payment, then a result query by trade number.
 */
package app.bralelia.presenter

import android.content.Context

import app.mvp.BasePresenter

import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.MangHeBuyCellRequest
import cc.topop.gacha.bean.requestbean.MangHeCellRequest
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.common.rx.RxErrorHandler
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract
import cc.topop.gacha.ui.recharge.payment.DirectPayType

import evtaren.EvtaRenFlow

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.user.PayOrderManager

import kotlin.Pair

class BraleLiaCellPresenter constructor(view: BraleLiaCellContract.IView, model: BraleLiaCellContract.IModel) : BasePresenter<BraleLiaCellContract.IView, BraleLiaCellContract.IModel>(view, model), BraleLiaCellContract.IPresenter {

    // Lets the subscribers read the view that is attached at callback time
    val currentView: BraleLiaCellContract.IView?
        get() = view

    /**
     * When quit is true no request is made. The filter is wrapped in MangHeCellRequest, and once
     * the cell arrives CellBoxSubscriber requests tips for the returned cell id with this boxId.
     */
    override fun getMangHeBoxCell(boxId: Long, filter: Long?, quit: Boolean) {
        if (quit) {return}

        // The attached context must be a BaseActivity here, since compatResult receives it through
        // an unchecked cast.
        attachedContext?.also {context->
            view?.also {v->
                model?.getMangHeBoxCell(boxId,MangHeCellRequest(filter)).also { observable->
                    observable?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.also{

                        it.subscribe(CellBoxSubscriber(context, v, this, boxId))
                    }
                }

            }
        }

    }

    override fun getMangHeBoxHeartBeat(boxId: Long) {

        attachedContext?.also {context->

            view?.also { viewContract ->

                model?.getMangHeBoxHeartBeat(boxId).also {observable->
                    observable?.compose(RxHttpReponseCompat.normalTransformer())?.also{

                        // The heartbeat uses normalTransformer instead of compatResult, so no
                        // BaseActivity cast is needed, and its progress display is turned off.
                        it.subscribe(HeartBeatSubscriber(context,viewContract).showProgress(false))

                    }
                }


            }

        }
    }


    override fun getMangHeBoxProducts(boxId: Long) {

        attachedContext?.also {context->

            view?.also { viewContract ->

                model?.getMangHeBoxProducts(boxId).also {observable->
                    observable?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.also{

                        it.subscribe(ProductsSubscriber(context,viewContract,this))

                    }
                }


            }

        }

    }

    /**
     * Called by the cell subscribers after each cell load, with the box id they were built with
     * and the id of the loaded cell.
     */
    override fun getMangheBoxCellTips(boxId: Long?, cellId: Long) {
        attachedContext?.also {context->

            view?.also { viewContract ->

                model?.getMangheBoxCellTips(boxId,cellId).also {observable->
                    observable?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.also{

                        it.subscribe(TipsSubscriber(context,viewContract,this))

                    }
                }


            }

        }
    }

    /**
     * Quits the current cell, then fetches a fresh cell for the same box with no filter. Because
     * of flatMap, the fetch starts only after the quit call emits, and an error in the quit call
     * skips the fetch and goes straight to NextCellSubscriber.
     */
    override fun loadNextMangHeBoxCell(boxId: Long,cellId: Long) {
        attachedContext?.also {context->
            view?.also { viewContract->
                model?.mangeHeBoxQuit(boxId,cellId)?.compose(RxHttpReponseCompat.normalTransformer())?.flatMap {


                    model?.getMangHeBoxCell(boxId,MangHeCellRequest(null))?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))


                }?.subscribe(NextCellSubscriber(context,viewContract,this,boxId).showProgress(true))
            }
        }
    }

    /**
     * isQuit and isJump are passed unchanged to QuitSubscriber, where isJump becomes quitState;
     * both reach the view only if the call succeeds.
     */
    override fun mangeHeBoxQuit(boxId: Long, cellId: Long, isQuit: Boolean, isJump:Boolean?) {
        attachedContext?.also {context->
            view?.also { viewContract->
                model?.mangeHeBoxQuit(boxId,cellId)?.compose(RxHttpReponseCompat.normalTransformer())?.also{
                    it.subscribe(QuitSubscriber(context,viewContract,this,isQuit,isJump).showProgress(false))
                }
            }
        }
    }

    /**
     * Runs three stages in order: request a ticket for buyId, pay through PayOrderManager unless
     * paying from balance, then query the purchase result by the ticket's trade_no.
     */
    override fun mangheBuyTradeNoResult(buyId: Long, payType: PayType, mangHeBuyRequest: MangHeBuyCellRequest){
        val ticketObservable = model?.mangheBuyCellTicket(buyId,mangHeBuyRequest)
        // With as?, a context that is not a BaseActivity means nothing runs and the view is not
        // told.
        val baseActivty=attachedContext as? BaseActivity
        baseActivty?.also {baseActivity->
            view?.also {viewContract->
                ticketObservable?.compose(RxHttpReponseCompat.compatResult(baseActivity))?.flatMap { response ->
                    if (payType == PayType.Balance) {
                        // Balance payments skip the external payment step, so the pair carries a
                        // null BalanceBean.
                        return@flatMap Observable.just(Pair<InDistinctResponse, BalanceBean?>(response, null))
                    } else {
                        // The ticket is marked as a box purchase before PayOrderManager.pay
                        // receives it.
                        response.direct_type = DirectPayType.TypeMangHe
                        return@flatMap PayOrderManager.pay(baseActivity, response)?.flatMap { balanceBean ->
                            Observable.just(Pair<InDistinctResponse, BalanceBean?>(response, balanceBean))
                        }
                    }
                }?.flatMap {
                   // A missing trade_no is replaced by an empty string instead of stopping the
                   // chain.
                   val tradeNo=(it.first as InDistinctResponse).trade_no?:""
                    TLog.d("trade_no","trade_no= $tradeNo")
                    return@flatMap  model?.mangheBuyTradeNoResult(tradeNo)?.compose(RxHttpReponseCompat.compatResult(baseActivity))
                }.run {
                    // The chain is null when the model returned no ticket observable or a compose
                    // step yielded null; in that case the view gets onGetMangHeCellBuyResultFail
                    // instead of a subscription.
                    if (this != null) {
                        subscribe(BuyResultSubscriber(baseActivity, viewContract))
                    } else {
                        TLog.d("trade_no","购买异常")
                        view?.onGetMangHeCellBuyResultFail()
                    }
                }
            }
        }
    }

    override fun mangheBuyTradeNoResultAfterObtainCoupon(
        goodsId: Long,
        buyId: Long,
        payType: PayType,
        useMemberDiscount: Boolean,
        coupon: CouponV2?
    ) {
        // Returns at once when detached, before the non-null cast of attachedContext below.
        if (isDetached()) return

        // The first constructor argument is payType.value for non-balance payments and null for
        // balance.
        val mangHeBuyRequest = MangHeBuyCellRequest(
            if (payType != PayType.Balance) payType.value else null,
            coupon?.couponId
        ).apply {
            use_member_discount = useMemberDiscount
            coupon?.let {
                // A positive userCouponId takes precedence. For example, userCouponId 42 with
                // couponId 7 gives user_coupon_id 42 and coupon_id null, while userCouponId 0
                // keeps coupon_id 7.
                if (it.userCouponId > 0) {
                    user_coupon_id = it.userCouponId
                    coupon_id = null
                }
                coupon_source = it.couponSource
            }
        }

        val baseActivity = attachedContext as BaseActivity
        // The flow is subscribed on the io scheduler and delivers its result on the main thread.
        val disposable = EvtaRenFlow.claimCouponThenPay(
            baseActivity,
            coupon,
            goodsId,
            16,
            mangHeBuyRequest
        ) { request, couponId ->
            request.user_coupon_id = couponId
            // When the flow reports a claimed coupon id, the request switches to that user coupon,
            // clears coupon_id and reapplies the source and member-discount flags.
            request.coupon_id = null
            request.coupon_source = coupon?.couponSource
            request.use_member_discount = useMemberDiscount
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ request ->
                TLog.d("MangHeBuyCellRequest", "use_member_discount=${request.use_member_discount} coupon_source=${request.coupon_source},coupon_id =${request.coupon_id},user_coupon_id =${request.user_coupon_id},provider=${request.provider}")
                // Starts the ticket, payment and result stages with the request as the flow left
                // it.
                mangheBuyTradeNoResult(buyId, payType, request)
            }, {
                // Errors go to RxErrorHandler only while attached, which keeps the non-null
                // assertion on attachedContext from failing.
                if (!isDetached()) {
                    RxErrorHandler(attachedContext!!).handleError(it)
                }
            })

        // The subscription is registered with addDisposable, so the presenter keeps hold of it.
        addDisposable(disposable)
    }


    override fun useMangHeCellDisplay(ticketId: Long) {

        attachedContext?.also {context->

            view?.also { viewContract->
                model?.useMangHeCellDisplay(ticketId)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.also{
                    it.subscribe(CellDisplaySubscriber(context, viewContract,this))
                }

            }

        }

    }

    override fun useMangHeCellShake(ticketId: Long) {

        attachedContext?.also {context->

            view?.also { viewContract->
                model?.useMangHeCellShake(ticketId)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.also{
                    // Shake use turns progress off, unlike the display and tips uses.
                    it.subscribe(CellShakeSubscriber(context, viewContract,this).showProgress(false))
                }

            }

        }

    }

    override fun useMangHeCellTips(ticketId: Long) {

        attachedContext?.also {context->

            view?.also { viewContract->
                model?.useMangHeCellTips(ticketId)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.also{
                    it.subscribe(CellTipsUseSubscriber(context, viewContract,this))
                }

            }

        }
    }

}
