/*
 * Turns view actions on a machine page into Rx requests on the model, applies a response
 * transformer to each, and hands results back to the view through nested subscriber classes.
 * Favorite, unfavorite, origin data, box choice and page exit each check the context and view,
 * then subscribe to a single request. Two flows zip requests together. Total data pairs machine
 * data with the user's unpaid orders when the pending-load flag is consumed and the user is logged
 * in, and otherwise sends machine data alone. The order flow pairs machine data for the order's
 * machine with a box choice.
 */
package app.bralelia.presenter2

import android.content.Context

import cc.topop.gacha.bean.requestv4.BraleLiaV2ChooseBoxRequest
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2PageData
import cc.topop.gacha.bean.responsebean.BraleLiaV2TotalResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.rx.subscriber.machineboxv2.BraleLiaV2SubscriberWithErrorHandle
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2Contract

import app.mvp.BasePresenter
import app.memberdiscount.MemberDiscountModel
import app.machine2.MachineFeedTransformers
import app.user.UserSession
import bralelia.v2.model.BraleLiaV2OrderModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.ArrayList

/**
 * Subscribers receive the presenter and read presenter.view only when a result arrives, so a view
 * that has gone away by then gets no callback.
 */
class BraleLiaV2Presenter constructor(
    view: BraleLiaV2Contract.IView, model: BraleLiaV2Contract.IModel
) : BasePresenter<BraleLiaV2Contract.IView, BraleLiaV2Contract.IModel>(view, model),
    BraleLiaV2Contract.IPresenter {

    override fun mangHeMachineIdFavoriteDelete(machine_id: Long, value: Int?) {
        // Every subscriber constructor force-unwraps context and view, so these guards keep a
        // detached presenter from throwing at construction.
        attachedContext ?: return
        view ?: return
        model
            ?.mangHeMachineIdFavoriteDelete(machine_id)
            ?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe(FavoriteDeleteSubscriber(attachedContext, view, this, value))
    }

    /**
     * The value argument is not sent to the model; it is handed back unchanged in the view's
     * success callback.
     */
    override fun mangHeMachineIdFavorite(machine_id: Long, value: Int?) {
        attachedContext ?: return
        view ?: return
        model
            ?.mangHeMachineIdFavorite(machine_id)
            ?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe(FavoriteSubscriber(attachedContext, view, this, value))
    }

    /**
     * attachedContext must be a BaseActivity here, because the cast for compatResult throws
     * otherwise.
     */
    override fun getBraleLiaV2OriginData(machine_id: Long) {
        attachedContext ?: return
        view ?: return
        model
            ?.getBraleLiaV2Data(machine_id)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(OriginDataSubscriber(attachedContext, view, this))
    }

    /**
     * The same request object goes to the model and to the subscriber, so the view's callback gets
     * back the request that produced the box.
     */
    override fun getBraleLiaV2ChooseBox(
        machineId: Long,
        request: BraleLiaV2ChooseBoxRequest
    ) {
        attachedContext ?: return
        view ?: return
        model
            ?.getBraleLiaV2ChooseBox(machineId, request)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(ChooseBoxSubscriber(attachedContext, view, request, this))
    }

    /**
     * Uses normalTransformer, and the view hears only about success; errors are left to
     * ProgressSubscriber.
     */
    override fun exitBraleLiaV2Page(boxCode: String) {
        attachedContext ?: return
        view ?: return
        model
            ?.exitBraleLiaV2Page(boxCode)
            ?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe(ExitPageSubscriber(attachedContext, view, this))
    }

    override fun getBraleLiaV2ChooseBoxForOrder(
        request: BraleLiaV2ChooseBoxRequest,
        response: BraleLiaV2UnpaidOrderResponse?
    ) {
        // The machine id comes from the first unpaid order, not from a parameter. If the response,
        // that order or its machine_id is null, no request is made.
        val machineId = response?.getFirstOrder()?.machine_id ?: return
        if (isDetached()) return
        view ?: return

        val activity = attachedContext as BaseActivity
        // A non-null local shadows the property so the subscriber gets a fixed view reference.
        val view = view!!

        val machineObservable = model?.getBraleLiaV2Data(machineId)
            ?.compose(RxHttpReponseCompat.compatResult(activity))
        val chooseBoxObservable = model?.getBraleLiaV2ChooseBox(machineId, request)
            ?.compose(RxHttpReponseCompat.compatResult(activity))
        // If the model is null, nothing is subscribed and the view gets no callback at all.
        if (machineObservable != null && chooseBoxObservable != null) {
            // zip emits only after both requests emit, combining the nth items of each. An error
            // from either request goes to ChooseBoxForOrderSubscriber.onError.
            Observable.zip(
                machineObservable,
                chooseBoxObservable,
                BiFunction<BraleLiaV2, MangHeCellBoxResponseV2, BraleLiaV2PageData> { machine, box ->
                    combinePageData(machine, box)
                })
                .subscribe(
                    ChooseBoxForOrderSubscriber(
                        activity = activity,
                        view = view,
                        presenter = this,
                        request = request,
                        response = response
                    )
                )
        }
    }

    override fun getBraleLiaV2TotalData(machine_id: Long) {
        attachedContext ?: return
        view ?: return
        // consumeLoadingPending() is evaluated first on every call, even for logged-out users,
        // because && short-circuits only after it. For example, pending true and logged out takes
        // the no-order branch, with the flag already consumed.
        if (consumeLoadingPending() && UserSession.userInfo.isLogin()) {
            fetchTotalWithOrder(machine_id, attachedContext as BaseActivity, view)
        } else {
            fetchTotalWithoutOrder(machine_id, attachedContext as BaseActivity, view)
        }
    }

    fun fetchTotalWithOrder(
        machineId: Long,
        activity: BaseActivity,
        view: BraleLiaV2Contract.IView?
    ) {
        // Null when the model is null. The unpaid-order observable below is still built in that
        // case but never subscribed.
        val braleLiaObservable = buildBraleLiaObservable(machineId, activity)
        // A failed unpaid-order request falls back to an empty order list
        val unpaidBraleLiaOrderObservable = BraleLiaV2OrderModel()
            .getBraleLiaV2UnpaidOrder()
            .compose(RxHttpReponseCompat.compatResult(activity))
            .onErrorReturnItem(BraleLiaV2UnpaidOrderResponse(ArrayList()))
        // A failed machine request fails the whole zip, while an unpaid-order failure has already
        // been turned into an empty list.
        if (braleLiaObservable != null) {
            Observable.zip(
                braleLiaObservable, unpaidBraleLiaOrderObservable
            ) { machine, unpaidOrder -> combineTotalResponse(machine, unpaidOrder) }
                .subscribe(TotalDataSubscriber(activity, view, this))
        }
    }

    fun fetchTotalWithoutOrder(
        machineId: Long,
        activity: BaseActivity,
        view: BraleLiaV2Contract.IView?
    ) {
        // unpaidOrder is null here, so the view gets the same response type as the order path and
        // must handle a missing order list.
        buildBraleLiaObservable(machineId, activity)?.map { data ->
            BraleLiaV2TotalResponse(unpaidOrder = null, braleLiaV2 = data)
        }?.subscribe(TotalDataNoOrderSubscriber(activity, view, this))
    }

    /**
     * compatResult unwraps the response first; the feed transformer and the two member discount
     * transformers then run in this order on the BraleLiaV2 value, the last one also taking
     * machineId.
     */
    fun buildBraleLiaObservable(
        machineId: Long,
        activity: BaseActivity
    ): Observable<BraleLiaV2>? =
        model
            ?.getBraleLiaV2Data(machineId)
            ?.compose(RxHttpReponseCompat.compatResult(activity))
            ?.compose(MachineFeedTransformers().braleLiaTransformer(activity))
            ?.compose(MemberDiscountModel().createBraleLiaTransformer(activity))
            ?.compose(MemberDiscountModel().createBraleLiaGiftsTransformer(machineId, activity))

    /**
     * Only success is forwarded to the view; the response value is ignored.
     */
    class ExitPageSubscriber(
        context: Context?,
        view: BraleLiaV2Contract.IView?,
        private val presenter: BraleLiaV2Presenter
    ) : ProgressSubscriber<Any>(context!!, view!!) {
        override fun onNext(t: Any) {
            presenter.view?.onExitBraleLiaV2PageSuccess()
        }
    }

    class OriginDataSubscriber(
        context: Context?,
        view: BraleLiaV2Contract.IView?,
        private val presenter: BraleLiaV2Presenter
    ) : BraleLiaV2SubscriberWithErrorHandle<BraleLiaV2>(context as BaseActivity, view!!) {
        /**
         * super.onNext runs before the view callback, so the base subscriber's handling comes
         * first.
         */
        override fun onNext(t: BraleLiaV2) {
            super.onNext(t)
            presenter.view?.onGetBraleLiaV2DataSuccess(t)
        }
    }

    /**
     * Clears loadingPending on both success and error. TotalDataNoOrderSubscriber never touches
     * the flag.
     */
    class TotalDataSubscriber(
        activity: BaseActivity,
        view: BraleLiaV2Contract.IView?,
        private val presenter: BraleLiaV2Presenter
    ) : ProgressSubscriber<BraleLiaV2TotalResponse>(activity, view!!) {
        override fun onNext(t: BraleLiaV2TotalResponse) {
            presenter.loadingPending = false
            presenter.view?.onGetBraleLiaV2TotalDataSuccess(t)
        }

        override fun onError(e: Throwable) {
            // The base error handling runs before the flag is cleared.
            super.onError(e)
            presenter.loadingPending = false
        }
    }

    class TotalDataNoOrderSubscriber(
        activity: BaseActivity,
        view: BraleLiaV2Contract.IView?,
        private val presenter: BraleLiaV2Presenter
    ) : ProgressSubscriber<BraleLiaV2TotalResponse>(activity, view!!) {
        override fun onNext(t: BraleLiaV2TotalResponse) {
            presenter.view?.onGetBraleLiaV2TotalDataSuccess(t)
        }
    }

    /**
     * chooseRequest is also passed to the base subscriber, which gets it for its error handling.
     */
    class ChooseBoxSubscriber(
        context: Context?,
        view: BraleLiaV2Contract.IView?,
        private val chooseRequest: BraleLiaV2ChooseBoxRequest,
        private val presenter: BraleLiaV2Presenter
    ) : BraleLiaV2SubscriberWithErrorHandle<MangHeCellBoxResponseV2>(
        context as BaseActivity, view!!, chooseRequest
    ) {
        /**
         * super.onNext runs first, then the view receives the box together with the request that
         * chose it.
         */
        override fun onNext(t: MangHeCellBoxResponseV2) {
            super.onNext(t)
            presenter.view?.onGetBraleLiaV2ChooseBoxSuccess(t, chooseRequest)
        }
    }

    class ChooseBoxForOrderSubscriber(
        activity: BaseActivity?,
        view: BraleLiaV2Contract.IView?,
        private val presenter: BraleLiaV2Presenter,
        private val request: BraleLiaV2ChooseBoxRequest,
        private val response: BraleLiaV2UnpaidOrderResponse?
    ) : ProgressSubscriber<BraleLiaV2PageData>(activity!!, view!!) {
        /**
         * The original request and unpaid-order response are passed back with the combined data,
         * so the view can link the page to the order.
         */
        override fun onNext(data: BraleLiaV2PageData) {
            presenter.view?.onGetBraleLiaV2ChooseBoxForOrderSuccess(data, request, response)
        }

        /**
         * Only delegates to ProgressSubscriber; no extra state is reset on failure.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    class FavoriteSubscriber(
        context: Context?,
        view: BraleLiaV2Contract.IView?,
        private val presenter: BraleLiaV2Presenter,
        private val value: Int?
    ) : ProgressSubscriber<Any>(context!!, view!!) {
        /**
         * Only the caller's value is forwarded; the response body is ignored.
         */
        override fun onNext(t: Any) {
            presenter.view?.onGetMangHeMachineIdFavorite(value)
        }
    }

    class FavoriteDeleteSubscriber(
        context: Context?,
        view: BraleLiaV2Contract.IView?,
        private val presenter: BraleLiaV2Presenter,
        private val value: Int?
    ) : ProgressSubscriber<Any>(context!!, view!!) {
        override fun onNext(t: Any) {
            presenter.view?.onGetMangHeMachineIdFavoriteDelete(value)
        }
    }

    companion object {
        @JvmStatic
        fun combineTotalResponse(
            machine: BraleLiaV2,
            unpaidOrder: BraleLiaV2UnpaidOrderResponse
        ) = BraleLiaV2TotalResponse(unpaidOrder = unpaidOrder, braleLiaV2 = machine)

        @JvmStatic
        fun combinePageData(
            machine: BraleLiaV2,
            box: MangHeCellBoxResponseV2
        ) = BraleLiaV2PageData(pageMachineData = machine, boxData = box)
    }
}
