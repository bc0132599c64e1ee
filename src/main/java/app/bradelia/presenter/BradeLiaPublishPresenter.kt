/*
 * Fetches one consignment's detail for the flea-market publish screen and hands the response to
 * the view through ConsignmentDetailSubscriber.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPublishContract

//跳蚤市场 发布
class BradeLiaPublishPresenter(bradeLiaIView: BradeLiaPublishContract.IView,
                                 bradeLiaModel: BradeLiaPublishContract.IModel) :
        BasePresenter<BradeLiaPublishContract.IView, BradeLiaPublishContract.IModel>(bradeLiaIView, bradeLiaModel),
        BradeLiaPublishContract.IPresenter {

    override fun bradeLiaConsignmentDetail(consignment_id: Long) {
        // Returns without sending a request if no context or view is attached; the cast to
        // BaseActivity below throws if the context is of another type.
        val context: Context = attachedContext ?: return
        val view = this.view ?: return
        model?.bradeLiaConsignmentDetail(consignment_id)?.
                compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.
                subscribe(ConsignmentDetailSubscriber(context, view))
    }

    /**
     * Keeps the view captured at request time and forwards each detail it receives to that view
     * unchanged.
     */
    class ConsignmentDetailSubscriber(context: Context, private val view: BradeLiaPublishContract.IView) : ProgressSubscriber<BradeLiaConsignmentDetail>(context, view) {
        override fun onNext(t: BradeLiaConsignmentDetail) {
            view.onBradeLiaConsignmentDetailSuccess(t)
        }
    }

}
