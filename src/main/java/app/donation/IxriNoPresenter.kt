/*
 * Drives the cabinet screen: a paged feed and per-item protection toggles. getIxriNoData runs the
 * repository response through three steps in order. ensureProducts may replace it with a page of
 * recommended machines, loadCabinetLevels attaches level data, and loadMachineBoxes attaches
 * packed boxes; a failure in either of the last two becomes empty data instead of an error.
 * pageIndex is shared state, reset on a non-refresh load and advanced either during recommendation
 * paging or after delivery. toProtect reports its outcome to the view through ProtectSubscriber.
 */
package app.donation

import app.mvp.BasePresenter

import android.content.Context

import cc.topop.gacha.bean.responsebean.CabinetLevels
import cc.topop.gacha.bean.responsebean.IxriNoProtectBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedResponse
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.ixrino.contract.IxriNoContract

import bralelia.v2.model.BraleLiaV2UnpackModel

import app.machine2.MachineFeedTransformers

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import app.cabinet.IxriNoRepository

class IxriNoPresenter(view: IxriNoContract.IView, model: IxriNoRepository) : BasePresenter<IxriNoContract.IView, IxriNoRepository>(view, model), IxriNoContract.IPresenter {


    override fun getIxriNoData(isRefresh: Boolean) {
        if (!isRefresh) {
            // A call with isRefresh false restarts paging at page zero; with isRefresh true the
            // current pageIndex is kept.
            pageIndex = 0
        }
        // The refresh flag sent to the model comes from consumeInitialLoad, not from isRefresh.
        val refresh = !consumeInitialLoad(false)
        val isFirstPage = pageIndex == 0
        model?.getIxriNoData(refresh, isFirstPage)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.flatMap { t -> ensureProducts(t) }
            ?.flatMap { t -> loadCabinetLevels(t) }
            ?.flatMap { t -> loadMachineBoxes(t) }
            ?.subscribe(object : ProgressSubscriber<IxriNoResponseBean>(attachedContext!!, view!!) {
                override fun onNext(responseBean: IxriNoResponseBean) {
                    // With null products and no packed boxes, only machines reach the view and
                    // pageIndex is left unchanged here.
                    if (responseBean.products == null && responseBean.packed_boxes.isEmpty()) {
                        view?.onSuccessGetMachine(responseBean.machines, isRefresh)
                        return
                    }
                    view?.onGetIxriNoDataSuccess(responseBean, isRefresh)
                    TLog.d("Thread", "subscribe Thread -> " + Thread.currentThread())
                    // pageIndex is advanced only after cabinet data has been delivered, unless
                    // recommendation paging in ensureProducts has already advanced it.
                    if (responseBean.products != null || !SPUtils.getInstance().getBoolean(this@IxriNoPresenter.attachedContext, "SP_RECOMMEND_SETTING_KEY", true)) {
                        pageIndex += 1
                    }
                }
            }.showProgress(consumeLoadingPending())
            )
    }

    /**
     * The response is subscribed as Any, so only its arrival matters; showProgress chooses whether
     * the subscriber shows its progress UI.
     */
    override fun toProtect(id: Long, isProtect: Boolean, position: Int, showProgress: Boolean) {
        model?.protect(id, isProtect)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
            ?.subscribe(ProtectSubscriber(id, isProtect, position, this, attachedContext!!, view!!).showProgress(showProgress))
    }

    /**
     * Emits one bean: either the cabinet unchanged, or, when products is null or empty and the
     * recommend setting (default true) is on, a new bean holding only the recommended machines for
     * the current pageIndex.
     */
    private fun ensureProducts(cabinet: IxriNoResponseBean) = cabinet.run {
        TLog.d("Thread", "Function apply Thread -> " + Thread.currentThread())
        val isRecommendOpen = SPUtils.getInstance().getBoolean(attachedContext, "SP_RECOMMEND_SETTING_KEY", true)
        if (products.isNullOrEmpty() && isRecommendOpen) {
            model?.getRecommendMachines(pageIndex)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))?.flatMap { data ->
                    val bean = IxriNoResponseBean()
                    bean.machines = data.mLocalMachines
                    // Paging advances as soon as a recommendation page arrives, which is why the
                    // increment in onNext requires products or a disabled setting.
                    pageIndex += 1
                    TLog.d("Thread", "TopicModel getTopic Thread -> " + Thread.currentThread() + ",data->" + data.mLocalMachines)
                    Observable.just(bean)
                }
                ?: Observable.just(cabinet)
        } else {
            Observable.just(cabinet)
        }
    }

    /**
     * Attaches levels to the same bean it received; a failed levels request yields an empty
     * CabinetLevels, so the feed still loads.
     */
    private fun loadCabinetLevels(cabinetLevels: IxriNoResponseBean) = cabinetLevels.run {
        val data = cabinetLevels

        model?.getCabinetLevels()
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.onErrorReturn { CabinetLevels(arrayListOf()) }
            ?.map { levels ->
                data.cabinetLevels = levels
                data
            }
            ?: Observable.just(data)
    }

    private fun loadMachineBoxes(boxResponse: IxriNoResponseBean) = boxResponse.run {
        // 拉取盲盒商品，确保 packed_boxes 成功注入
        val model = BraleLiaV2UnpackModel()
        model.getBraleLiaV2CabinetPackedBoxes()
            .compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.onErrorReturn { BraleLiaV2CabinetPackedResponse(emptyList()) }
            ?.map { braleLiaV2CabinetPackedResponse ->
                boxResponse.packed_boxes = braleLiaV2CabinetPackedResponse.packed_boxes
                boxResponse
            }
            ?: Observable.just(boxResponse)
    }


    /**
     * Holds the request's id, flag and position, so success is reported as an IxriNoProtectBean
     * built from them rather than from the response.
     */
    class ProtectSubscriber(private val id: Long, private val protect: Boolean, private val position: Int, private val presenter: IxriNoPresenter, context: Context, view: IxriNoContract.IView) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            val bean = IxriNoProtectBean()
            bean.id = id
            bean.isProtect = protect
            bean.position = position
            presenter.view?.onProtectSuccess(bean)
        }

        /**
         * This override does not call the superclass; it tells the view which protect state was
         * attempted.
         */
        override fun resetStateInView(e: BaseException?) {
            presenter.view?.showToProtectError(protect)
        }
    }
}
