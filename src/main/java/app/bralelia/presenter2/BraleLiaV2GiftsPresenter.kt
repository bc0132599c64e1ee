/*
 * Loads the full-amount gift list and the reservation info for one box. It can fetch them as two
 * separate requests, each reporting to the view on success, or as a single CombinedGiftInfo. The
 * separate requests pass a model call and a success callback to the base presenter's requestData.
 * The combined request builds its own Rx chain, pairs both responses with zip, and hands the pair
 * to a nested subscriber that reports through the presenter's current view.
 */
package app.bralelia.presenter2

import android.content.Context
import app.mvp.BasePresenter
import app.memberdiscount.MemberDiscountModel
import cc.topop.gacha.bean.responsebean.CombinedGiftInfo
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2GiftsContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * 满额礼与预约信息 presenter
 *
 */
class BraleLiaV2GiftsPresenter(view: BraleLiaV2GiftsContract.IView, model: BraleLiaV2GiftsContract.IModel) :
    BasePresenter<BraleLiaV2GiftsContract.IView, BraleLiaV2GiftsContract.IModel>(view, model), BraleLiaV2GiftsContract.IPresenter {

    //    获取满额礼列表
    override fun getFullAmountGiftList(braleLiaId: Long) {
        // The model is nullable, so the supplier may yield null instead of an observable. The
        // success lambda ignores its second parameter and only forwards the response.
        requestData(
                {
                    val observable = model?.getFullAmountGiftList(braleLiaId)
                    observable
                },
                false,
                { response, falseAfterRequestComplete ->
                    view?.onGetFullAmountGiftListSuccess(response)
                }
        )
    }

    override fun getBraleLiaV2Reserve(braleLiaId: Long) {
        requestData(
                {
                    val observable = model?.getBraleLiaV2Reserve(braleLiaId)
                    observable
                },
                false,
                { response, falseAfterRequestComplete ->
                    view?.onGetBraleLiaV2ReserveSuccess(response)
                }
        )
    }


    /**
     * Reads presenter.view when the result arrives, not the view it was constructed with, so a
     * view detached in the meantime receives nothing. Errors are left entirely to the
     * ProgressSubscriber base.
     */
    class CombinedGiftInfoSubscriber(context: Context,
                                     view: BraleLiaV2GiftsContract.IView,
                                     private val presenter: BraleLiaV2GiftsPresenter
    ) :
            ProgressSubscriber<CombinedGiftInfo>(context, view) {

        override fun onNext(t: CombinedGiftInfo) {
            presenter.view?.onGetCombinedSubscribeInfoSuccess(t)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    override fun getCombinedSubscribeInfo(braleLiaId: Long) {
        // Does nothing unless both a context and a view are attached.
        val context = attachedContext
        if (context != null) {
            val view = view
            if (view != null) {
                // The context must be a BaseActivity, since this cast throws otherwise. The gift
                // list comes from a newly created MemberDiscountModel rather than the presenter's
                // model, while the reservation info uses the presenter's model.
                val baseActivity = context as BaseActivity
                // 任一请求失败时以空数据代替，保证合并结果仍然下发
                val fullAmountGiftList = MemberDiscountModel().getFullAmountGiftList(braleLiaId)
                        .compose(RxHttpReponseCompat.compatResult<FullAmountGiftResponseV2>(baseActivity))
                        .onErrorReturn { FullAmountGiftResponseV2(null, null) }
                // If the presenter has no model, a constant empty reservation stands in, so zip
                // always receives two sources.
                val subscribeInfo = model?.getBraleLiaV2Reserve(braleLiaId)
                        ?.compose(RxHttpReponseCompat.compatResult<BraleLiaV2SubscribeInfoResponseV2>(baseActivity))
                        ?.onErrorReturn { BraleLiaV2SubscribeInfoResponseV2(null, null, null) }
                        ?: Observable.just(BraleLiaV2SubscribeInfoResponseV2(null, null, null))
                // zip emits once per pair of items. For example, gift list succeeds and
                // reservation fails: the view gets CombinedGiftInfo(gifts,
                // BraleLiaV2SubscribeInfoResponseV2(null, null, null)). The requests run on the io
                // scheduler, and the result is delivered on the Android main thread.
                Observable.zip(
                        fullAmountGiftList,
                        subscribeInfo,
                        BiFunction<FullAmountGiftResponseV2, BraleLiaV2SubscribeInfoResponseV2, CombinedGiftInfo>
                        { t1, t2 ->
                            CombinedGiftInfo(t1, t2)
                        }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CombinedGiftInfoSubscriber(context, view, this))
            }
        }
    }
}
