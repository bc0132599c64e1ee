/*
 * Requests one cabinet entry's consignment detail from the model and passes it to the attached
 * view once the response is unwrapped. Nothing is sent when no screen is attached.
 */
package cc.topop.gacha.ui.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaView3
import cc.topop.gacha.ui.bradelia.contract.PublishDetailPresenter
import cc.topop.gacha.ui.bradelia.model.PublishDetailModel

/**
 * Loads the sell page's consignment detail and hands it to the view.
 */
class PublishDetailPresenterImpl(view: BradeLiaView3, model: PublishDetailModel) :
    BasePresenter<BradeLiaView3, PublishDetailModel>(view, model), PublishDetailPresenter {

    override fun loadConsignmentDetail(cabinetId: Long) {
        val context = attachedContext ?: return
        val view = this.view ?: return
        // The cast throws if the attached context is not a BaseActivity. compatResult turns the
        // BaseBean stream into the bare detail that onNext receives.
        model?.loadConsignmentDetail(cabinetId)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<BradeLiaConsignmentDetail>(context, view) {
                override fun onNext(t: BradeLiaConsignmentDetail) {
                    view.onConsignmentDetailLoaded(t)
                }
            })
    }
}
