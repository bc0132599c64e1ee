/*
 * Queries the state of a bank-app order through the ZsBankEggView model, shows progress while it
 * runs, and passes the result to the play screen's view.
 */
package eggpresenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.QueryZsBankOrderStateResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.contract.TwistEggContract
import eggview.ZsBankEggView

/**
 * Looks up a bank-paid order once the bank's app has returned, and hands its result to the play
 * screen.
 */
class ZsBankPresenter(view: TwistEggContract.IView, model: ZsBankEggView) :
    BasePresenter<TwistEggContract.IView, ZsBankEggView>(view, model) {

    fun queryOrderState(orderNo: String) {
        // Stops without a request when the presenter has no context or no view.
        val context = attachedContext ?: return
        val currentView = view ?: return
        model?.queryOrderState(orderNo)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<QueryZsBankOrderStateResponseBean>(context, currentView) {
                override fun onNext(responseBean: QueryZsBankOrderStateResponseBean) {
                    view?.onQueryZsOrderState(responseBean)
                }
            }.showProgress(true))
    }
}
