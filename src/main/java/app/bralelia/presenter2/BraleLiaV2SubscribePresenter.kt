/*
 * Handles reservation and subscription for a box: two reads that report through the base
 * presenter's requestData, and two writes that subscribe nested subscribers directly. On failure,
 * each write first lets its base subscriber handle the error, then re-runs the matching read with
 * the same arguments. That way the view is refreshed with the server's current state after a
 * failed change. The writes need both an attached context and view, and the context is cast to
 * BaseActivity for RxHttpReponseCompat.
 */
package app.bralelia.presenter2

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestv4.BaseSubscribeRequest
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2SubscribeContract

/**
 * 预约与订阅 presenter
 *
 */
class BraleLiaV2SubscribePresenter(view: BraleLiaV2SubscribeContract.View, model: BraleLiaV2SubscribeContract.IModel) :
    BasePresenter<BraleLiaV2SubscribeContract.View, BraleLiaV2SubscribeContract.IModel>(view, model), BraleLiaV2SubscribeContract.IPresenter {

    override fun getBraleLiaV2Reserve(braleLiaId: Long) {
        requestData(
                {
                    model?.getBraleLiaV2Reserve(braleLiaId)
                },
                false,
                { response, falseAfterRequestComplete ->
                    view?.onGetBraleLiaV2ReserveSuccess(response)
                }
        )
    }

    override fun getBraleLiaV2SubscribeInfo(body: BaseSubscribeRequest) {
        requestData(
                {
                    // Only the request's id and category are passed to the model.
                    model?.getBraleLiaV2SubscribeInfo(body.id,body.category)
                },
                false,
                { response, falseAfterRequestComplete ->
                    view?.onGetBraleLiaV2SubscribeInfoSuccess(response)
                }
        )
    }

    /**
     * braleLiaId is kept so a failed reserve can re-query the same box.
     */
    class ReserveSubscriber(context: Context, view: BraleLiaV2SubscribeContract.View,
                            private val presenter: BraleLiaV2SubscribePresenter, private val braleLiaId: Long):
            ProgressSubscriber<BraleLiaV2SubscribeInfoResponseV2>(context, view){

        /**
         * A successful reserve hands the returned subscribe info straight to the view, so no
         * re-query follows success.
         */
        override fun onNext(t: BraleLiaV2SubscribeInfoResponseV2) {
            presenter.view?.onPostBraleLiaV2ReserveSuccess(t)
        }

        // 失败后重新拉取预约状态
        override fun onError(e: Throwable) {
            super.onError(e)
            // The re-query reports through onGetBraleLiaV2ReserveSuccess, not the post callback.
            // The view therefore sees a failed reserve as a fresh status load for the same
            // braleLiaId.
            presenter.getBraleLiaV2Reserve(braleLiaId)
        }
    }

    override fun postBraleLiaV2Reserve(braleLiaId: Long) {
        val context = attachedContext
        if (context != null) {
            val view = view
            if (view != null) {
                val observable = model?.postBraleLiaV2Reserve(braleLiaId)
                        ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                observable?.subscribe(ReserveSubscriber(context,view,this,braleLiaId))
            }
        }
    }

    /**
     * Unlike ReserveSubscriber, this holds the view captured at subscribe time. It keeps the whole
     * request body so the retry read reuses the same id and category.
     */
    class MiniSubscribeSubscriber(context: Context,
                                  private val view: BraleLiaV2SubscribeContract.View,
                                  private val presenter: BraleLiaV2SubscribePresenter,
                                  private val body: BaseSubscribeRequest
    ):
            ErrorHandlerSubscriber<Any>(context){

        // 失败后重新拉取订阅信息
        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.getBraleLiaV2SubscribeInfo(body)
        }

        /**
         * A successful subscribe carries no data, and any emitted value is ignored.
         */
        override fun onNext(t: Any) {
            view.onPostMiniSubscribeSuccess()
        }
    }

    override fun postMiniSubscribe(body: BaseSubscribeRequest) {
        val context = attachedContext
        if (context != null) {
            val view = view
            if (view != null) {
                val observable = model?.postMiniSubscribe(body)
                        ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                observable?.subscribe(MiniSubscribeSubscriber(context,view,this,body))
            }
        }
    }


}
