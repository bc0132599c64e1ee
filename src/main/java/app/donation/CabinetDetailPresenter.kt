/*
 * Fetches one cabinet's detail by id through the CabinetApi model, passes the response through the
 * compatResult transformer bound to the hosting BaseActivity, and hands it to a nested
 * ProgressSubscriber that forwards it to the view. The cabinetView and cabinetModel fields expose
 * the constructor arguments as plain Java fields.
 */
package app.donation

import app.mvp.BasePresenter

import android.content.Context

import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.ixrino.contract.CabinetContract

import app.cabinet.CabinetApi

class CabinetDetailPresenter(view: CabinetContract.IView, model: CabinetApi) : BasePresenter<CabinetContract.IView, CabinetApi>(view, model), CabinetContract.IPresenter {

    @JvmField
    val cabinetView: CabinetContract.IView = view

    @JvmField
    val cabinetModel: CabinetApi = model

    override fun getCabinetDetail(id: Long) {
        // No request is made without an attached context, because both the transformer and the
        // subscriber need it.
        attachedContext ?: return
        model?.getCabinetDetail(id)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))?.subscribe(CabinetDetailSubscriber(attachedContext!!, this, cabinetView))
    }

    class CabinetDetailSubscriber(context: Context, val presenter: CabinetDetailPresenter, view: CabinetContract.IView) : ProgressSubscriber<CabinetDetail>(context, view) {
        override fun onNext(t: CabinetDetail) {
            // Delivery goes through presenter.view, so the callback is skipped once the
            // presenter's view is null.
            presenter.view?.onGetCabinetDetailSuccess(t)
        }
    }
}
