/*
 * Connects the coupon screen's view to its model. Each public method starts one or more model
 * requests and runs each through RxHttpReponseCompat.compatResult with the attached activity. It
 * then passes the result to a matching view callback. getTotalMeCoupon chains a store-coupon
 * request after the user's coupons, and getCouponSelectionGroupV2 zips two requests into a group
 * built by the companion helper. getMeCoupons and getMyCoupons share pageIndex: a non-refresh call
 * resets it, and each delivered page increments it. Some methods go through let and do nothing
 * when context or view is null, while others dereference both with !!.
 */
package presenter2

import cc.topop.gacha.bean.requestbean.SolvaTixCouponRequest
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.requestv4.ObtainMachineRequest
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import coupon.StoreCouponModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.mvp.BasePresenter

class MeCouponPresenter(view: MeCouponContract.IView, model: MeCouponContract.IModel) :
    BasePresenter<MeCouponContract.IView, MeCouponContract.IModel>(view, model), MeCouponContract.IPresenter {

    override fun getTotalMeCoupon(count: Int) {
        // The store request sits inside flatMap, so it starts only after the user's coupons
        // arrive. Its onErrorReturn turns a failed store call into Pair(meCoupon, null), so the
        // view still gets the user's coupons. That handler is on the inner chain only, so an error
        // from getMeCoupons itself still reaches the subscriber.
        model
            ?.getMeCoupons(null)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.flatMap { meCoupon ->
                StoreCouponModel()
                    .getMeStoreCoupons(false)
                    .compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    ?.flatMap { storeCoupons ->
                        Observable.just(Pair<CouponResponseBean, StoreCouponsResponse?>(meCoupon, storeCoupons))
                    }
                    ?.onErrorReturn { Pair(meCoupon, null) }
            }
            ?.subscribe(object : ProgressSubscriber<Pair<CouponResponseBean, StoreCouponsResponse?>>(
                attachedContext!!,
                view!!
            ) {
                override fun onNext(responseBean: Pair<CouponResponseBean, StoreCouponsResponse?>) {
                    // second is null when the store request failed. count is passed through
                    // unchanged from the caller.
                    view?.onGetMeTotalCouponSuccess(responseBean.first, responseBean.second, count)
                }
            }.showProgress(consumeLoadingPending()))

    }

    override fun obtainMachineCanCoupons(id: Long, count: Int) {
        // Nothing is requested and no callback fires unless both attachedContext and view are
        // non-null. Unlike the paging methods, this subscriber does not call showProgress.
        attachedContext?.let { context ->
            view?.let { view ->
                model?.obtainMachineCanCoupons(id, count)?.compose(
                    RxHttpReponseCompat.compatResult(
                        context as BaseActivity
                    )
                )?.subscribe(object : ProgressSubscriber<CouponV2Response>(context, view) {
                    override fun onNext(response: CouponV2Response) {
                        view.obtainMachineCanCouponsSuccess(response)
                    }
                })
            }
        }
    }

    /**
     * This method and the three below all report to onGetCouponValidSuccess. Here the response
     * type is CouponV2PayAvailableCouponsResponse, while the others deliver CouponValidList, so
     * the view must accept both.
     */
    override fun getCabinetCompleteCoupon(id: Long) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.getCabinetCompleteCoupon(id)
                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.subscribe(
                        object :
                            ProgressSubscriber<CouponV2PayAvailableCouponsResponse>(context, view) {
                            override fun onNext(t: CouponV2PayAvailableCouponsResponse) {
                                view.onGetCouponValidSuccess(t)
                            }
                        }
                    )

            }
        }
    }

    /**
     * Same flow as getCabinetCompleteCoupon, but with the getMangheMachineCoupon model call and a
     * CouponValidList result.
     */
    override fun getMangheMachineCoupon(id: Long) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.getMangheMachineCoupon(id)
                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.subscribe(
                        object : ProgressSubscriber<CouponValidList>(context, view) {
                            override fun onNext(t: CouponValidList) {
                                view.onGetCouponValidSuccess(t)
                            }
                        }
                    )

            }
        }
    }

    override fun getGachaMachineCoupon(id: Long) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.getGachaMachineCoupon(id)
                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.subscribe(
                        object : ProgressSubscriber<CouponValidList>(context, view) {
                            override fun onNext(t: CouponValidList) {
                                view.onGetCouponValidSuccess(t)
                            }
                        }
                    )

            }
        }
    }

    /**
     * The request body is handed to the model unchanged, together with the id.
     */
    override fun getGachaSolvaTixCoupon(id: Long, body: SolvaTixCouponRequest) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.getGachaSolvaTixCoupon(id, body)
                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.subscribe(
                        object : ProgressSubscriber<CouponValidList>(context, view) {
                            override fun onNext(t: CouponValidList) {
                                view.onGetCouponValidSuccess(t)
                            }
                        }
                    )

            }
        }
    }

    override fun getMeCoupons(refresh: Boolean, count: Int, type: String?) {
        // A call with refresh false restarts paging at 0, and a call with refresh true keeps the
        // current index. The type filter is passed through as is, and getTotalMeCoupon calls the
        // same model method with null.
        if (!refresh)
            pageIndex = 0
        model
            ?.getMeCoupons(type)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<CouponResponseBean>(attachedContext!!, view!!) {
                override fun onNext(responseBean: CouponResponseBean) {
                    view?.onGetMeCouponSuccess(responseBean, refresh, count)
                    // The index moves only after a page is delivered, so a failed request leaves
                    // it unchanged. Example: a call with refresh false sets it to 0 and success
                    // makes it 1; a later call with refresh true that succeeds makes it 2.
                    pageIndex += 1
                }
            }.showProgress(consumeLoadingPending()))
    }

    /**
     * forceRefresh goes only to the model. refresh and count are echoed back to the view together
     * with the response.
     */
    override fun getMyCoupons(refresh: Boolean, count: Int, forceRefresh: Boolean) {
        if (!refresh)
            pageIndex = 0
        model
            ?.getMyCoupons(forceRefresh)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object :
                ProgressSubscriber<CouponV2Response>(attachedContext!!, view!!) {
                override fun onNext(responseBean: CouponV2Response) {
                    // Calls the same view callback name as getMeCoupons, but with a
                    // CouponV2Response instead of a CouponResponseBean.
                    view?.onGetMeCouponSuccess(responseBean, refresh, count)
                    pageIndex += 1
                }
            }
                .showProgress(consumeLoadingPending()))
    }

    override fun getCouponSelectionGroupV2(queryBody: MachinePayAvailableCouponsRequest) {
        // Both observables are built before zip subscribes to them. zip emits only after each
        // source has emitted, pairing their first items.
        val availableObservable = model
            ?.getMachinePayAvailableCouponsV2(queryBody)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
        // Requests the full coupon list with forceRefresh false, so the model decides whether to
        // reuse earlier data.
        val allObservable = model
            ?.getMyCoupons(false)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))

        // If either request fails, the zipped stream fails and onNext is not called. In that case
        // the view gets no partial group.
        Observable
            .zip(
                availableObservable,
                allObservable,
                BiFunction<
                        CouponV2PayAvailableCouponsResponse,
                        CouponV2Response,
                        CouponSelectionGroupV2> { available, allCoupons ->
                    buildCouponSelectionGroup(available, allCoupons)
                }
            )
            .subscribe(object :
                ProgressSubscriber<CouponSelectionGroupV2>(attachedContext!!, view!!) {
                override fun onNext(result: CouponSelectionGroupV2) {
                    view?.onCouponSelectionGroupV2Success(result)
                }
            }.showProgress(consumeLoadingPending()))
    }

    override fun getBraleLiaV2MeAvailableCoupons(id: Long) {
        // The Boolean passed to the result lambda is ignored by this method and by the two below.
        requestData(
            {
                model?.getBraleLiaV2MeAvailableCoupons(id)
            }
        ) { responseData: CouponResponseBean, _: Boolean ->
            view?.onGetBraleLiaV2MeAvailableCouponsSuccess(responseData)
        }
    }

    override fun getMachinePayAvailableCouponsV2(queryBody: MachinePayAvailableCouponsRequest) {
        requestData(
            {
                model?.getMachinePayAvailableCouponsV2(queryBody)
            }
        ) { responseData: CouponV2PayAvailableCouponsResponse, _: Boolean ->
            view?.onGetMachinePayAvailableCouponsV2Success(responseData)
        }
    }

    override fun obtainGachaMachineCoupon(body: ObtainMachineRequest, count: Int) {
        requestData(
            {
                // count does not go to the model and is only handed back to the view alongside the
                // response.
                model?.obtainGachaMachineCoupon(body)
            }
        ) { responseV4: CouponObtainResponse, _: Boolean ->
            view?.obtainGachaMachineCouponSuccess(responseV4, count)
        }
    }

    companion object {
        // Pairs the available coupons with the user's other coupons that are neither of type 3 nor already available
        private fun buildCouponSelectionGroup(
            availableResponse: CouponV2PayAvailableCouponsResponse,
            allCouponsResponse: CouponV2Response
        ): CouponSelectionGroupV2 {
            // Null lists become empty. So a null available list yields no selectable coupons, and
            // every coupon in the full list whose couponType is not 3 becomes unselectable.
            val coupons = availableResponse.coupons ?: ArrayList()
            val allCoupons = allCouponsResponse.coupons ?: ArrayList()
            // A set gives constant-time membership checks in the filter below, and duplicate
            // userCouponId values collapse to one entry.
            val selectedIds = coupons.map { it.userCouponId }.toSet()
            // Example: available ids {5, 7}, and the full list has id 5 type 1, id 7 type 3, id 9
            // type 3 and id 11 type 2. Only id 11 remains, because 5 is already available and 7
            // and 9 have type 3.
            val unselectableCoupons = allCoupons.filter { coupon ->
                val isExpiredList = coupon.couponType == 3
                val isSelected = coupon.userCouponId in selectedIds
                !isExpiredList && !isSelected
            }
            // Both lists keep their source order, since map and filter preserve the order of their
            // inputs.
            return CouponSelectionGroupV2(coupons, unselectableCoupons)
        }
    }

}
