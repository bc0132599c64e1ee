/*
 * Drives cabinet unpacking for a view: it loads the packed boxes, unpacks one cabinet, or unpacks
 * several cabinets at once. Single calls go through requestData. The batch path builds one request
 * per id, zips them on the io scheduler and delivers the combined list on the main thread to
 * UnpackResultSubscriber. That subscriber splits the list into one success callback per item and
 * one joined failure message.
 */
package app.bralelia.presenter2

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpackResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2UnpackContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * BraleLiaV2UnpackContract.IPresenter接口的实现类
 */
class BraleLiaUnpackPresenter constructor(
    view: BraleLiaV2UnpackContract.IView,
    model: BraleLiaV2UnpackContract.IModel
) : BasePresenter<BraleLiaV2UnpackContract.IView, BraleLiaV2UnpackContract.IModel>(view, model),
    BraleLiaV2UnpackContract.IPresenter {

    /**
     * 拆柜专用的进度订阅者（支持多个拆柜请求）
     */
    class UnpackResultSubscriber(
        activity: BaseActivity,
        private val view: BraleLiaV2UnpackContract.IView
    ) : ProgressSubscriber<List<BraleLiaV2UnpackResponse>>(activity, view) {
        /**
         * Every successful response goes to the success callback. Failures produce one
         * combined failure callback.
         */
        override fun onNext(responses: List<BraleLiaV2UnpackResponse>) {
            // Any response with a non-zero code counts as failed. With codes [0, -1, 3], the view
            // gets one success call and one failure call whose text joins the two messages with ",
            // ".
            val failureMessages = responses.filter { it.code != 0 }
            if (responses.isNotEmpty()) {
                responses.filter { it.code == 0 }.forEach { view.onPostBraleLiaV2CabinetUnpackSuccess(it) }
            }
            if (failureMessages.isNotEmpty()) {
                val aggregateMessage = failureMessages.joinToString { it.message }
                view.onPostBraleLiaV2CabinetUnpackFailed(aggregateMessage)
            }
        }

        /**
         * Runs the base handling first and then always reports a failure, so the view still hears
         * about a batch that never produced a list.
         */
        override fun onError(t: Throwable) {
            super.onError(t)
            view.onPostBraleLiaV2CabinetUnpackFailed(t.message ?: "批量拆柜请求异常")
        }
    }

    override fun getBraleLiaV2CabinetPackedBoxes() {
        requestData(
            {
                model?.getBraleLiaV2CabinetPackedBoxes()
            }
        ) { data, _ ->
            view?.onGetBraleLiaV2CabinetPackedBoxesSuccess(data)
        }
    }

    override fun postBraleLiaV2CabinetUnpack( cabinetId:Long) {
        requestData(
            {
                model?.postBraleLiaV2CabinetUnpack( cabinetId)
            }
        ) { data, _ ->
            view?.onPostBraleLiaV2CabinetUnpackSuccess(data)
        }
    }

    override fun postBraleLiaV2CabinetUnpacks(cabinetIds: MutableList<Long>) {
        // Without an attached context, view or model, the batch ends silently with no callback.
        val context: Context = attachedContext ?: return
        val activity = context as BaseActivity
        val currentView = view ?: return
        val currentModel = model ?: return

        if (cabinetIds.isEmpty()) {
            currentView.onPostBraleLiaV2CabinetUnpackFailed("货柜ID列表为空")
            return
        }

        // Each request turns its own error into a code -1 response carrying the throwable message
        // or the cabinet id. That way zip, which would otherwise abort on the first error, still
        // yields one entry per id, and the failure reaches onNext.
        val unpackRequests = cabinetIds.map { cabinetId ->
            currentModel.postBraleLiaV2CabinetUnpack(cabinetId)
                .compose(RxHttpReponseCompat.compatResult(activity))
                .onErrorReturn { throwable ->
                    BraleLiaV2UnpackResponse(0L, 0, 0L, "", 0L, "", "", false, "").apply {
                        code = -1
                        message = throwable.message ?: "请求失败：$cabinetId"
                    }
                }
        }

        // The zip combiner receives an untyped array, so filterIsInstance restores the list type.
        Observable.zip(unpackRequests) { responses ->
            responses.filterIsInstance<BraleLiaV2UnpackResponse>()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UnpackResultSubscriber(
                    activity = activity,
                    view = currentView
                )
            )
    }
}
