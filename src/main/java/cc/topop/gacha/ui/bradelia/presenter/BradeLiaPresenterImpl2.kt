/*
 * Sends the consignment requests of the sell page (publish, change price, cancel) through one
 * private helper. The helper needs an attached screen, unwraps the no-data response and reports
 * success to the view. The three public calls differ only in which model request they pass in.
 */
package cc.topop.gacha.ui.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter5
import cc.topop.gacha.ui.bradelia.contract.BradeLiaView4
import cc.topop.gacha.ui.bradelia.model.BradeLiaModel
import io.reactivex.Observable

/**
 * Consignment requests of the older sell page and cabinet dialog; each success is told to the view.
 */
class BradeLiaPresenterImpl2(view: BradeLiaView4, model: BradeLiaModel) :
    BasePresenter<BradeLiaView4, BradeLiaModel>(view, model), BradeLiaPresenter5 {

    override fun publishConsignment(request: CabinetConsignmentRequest) {
        sell(model?.publishConsignment(request))
    }

    override fun modifyConsignmentPrice(request: CabinetConsignmentRequest) {
        sell(model?.modifyConsignmentPrice(request))
    }

    override fun cancelSell(cabinetId: Long) {
        sell(model?.cancelSell(cabinetId))
    }

    /**
     * Returns without a request when no context or view is attached, or when the model gave no
     * observable. The cast throws if the context is not a BaseActivity. The view hears only of
     * success, from onNext.
     */
    private fun sell(request: Observable<BaseBeanNoData>?) {
        val context = attachedContext ?: return
        val view = this.view ?: return
        request?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(context, view) {
                override fun onNext(t: Any) {
                    view.onSellSuccess()
                }
            })
    }
}
