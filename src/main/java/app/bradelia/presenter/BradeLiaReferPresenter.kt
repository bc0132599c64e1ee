/*
 * Fetches two paged lists for the view, filtered gacha products and hot machines, and keeps a
 * separate page counter for each. When isRefresh is false, the list restarts at page 0. When
 * isRefresh is true, it asks for the page after the last one that arrived. The model's stream goes
 * through compatResult, bumps the counter in doOnNext, and then a subscriber forwards the result
 * and the flag to the view.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaReferContract
import java.util.HashMap

class BradeLiaReferPresenter: BasePresenter<BradeLiaReferContract.IView, BradeLiaReferContract.IModel>, BradeLiaReferContract.IPresenter {
    /**
     * Holds the next page to request for each list. A counter only grows when a result is
     * delivered, so a failed request is asked for again with the same page.
     */
    private var hotPage = 0
    private var filterPage = 0

    constructor(view: BradeLiaReferContract.IView, model: BradeLiaReferContract.IModel):super(view, model)

    override fun bradeLiaFilterGacha(isRefresh: Boolean, map: HashMap<String, String>) {
        if (!isRefresh) {
            filterPage = 0
        }
        // The context is cast to BaseActivity for compatResult, so it must be one. With no context
        // or view nothing is sent, though the reset above has already run.
        attachedContext?.let { ctx ->
            view?.let { v ->
                model?.bradeLiaFilterGacha(filterPage, map)
                        ?.compose(RxHttpReponseCompat.compatResult(ctx as BaseActivity))
                        ?.doOnNext {
                            // Example: a fresh load asks for page 0 and leaves filterPage at 1, so
                            // the next call with isRefresh true asks for page 1.
                            filterPage++
                        }
                        ?.subscribe(ReferFilterSubscriber(ctx, v, isRefresh))
            }
        }
    }

    override fun bradeLiaHotMachines(isRefresh: Boolean) {
        if (!isRefresh) {
            hotPage = 0
        }
        attachedContext?.let { ctx ->
            view?.let { v ->
                model?.bradeLiaHotMachines(hotPage)
                        ?.compose(RxHttpReponseCompat.compatResult(ctx as BaseActivity))
                        ?.doOnNext {
                            hotPage ++
                        }
                        ?.subscribe(ReferHotSubscriber(ctx, v, isRefresh))
            }
        }
    }

    class ReferFilterSubscriber(context: Context, val view: BradeLiaReferContract.IView, val refresh: Boolean):  ProgressSubscriber<BradeLiaMachineProducts>(context, view) {

        override fun onNext(t: BradeLiaMachineProducts) {
            view.onBradeLiaFilterGacha(refresh, t)
        }
    }

    class ReferHotSubscriber(context: Context, val view: BradeLiaReferContract.IView, val refresh: Boolean): ProgressSubscriber<BradeLiaHotMachines>(context, view){
        override fun onNext(t: BradeLiaHotMachines) {
            view.onBradeLiaHotMachinesSuccess(t, refresh)
        }
    }


}
