/*
 * Loads one of the user's cabinet details by id through IxriNoRepository and applies the
 * activity-bound compatResult transformer. It then passes the response to the view together with
 * the list position the caller supplied.
 */
package app.donation

import app.mvp.BasePresenter

import cc.topop.gacha.bean.responsebean.CabinetDetailProductResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.ixrino.contract.IxriNoContract

import app.cabinet.IxriNoRepository

class IxriNoDetailPresenter(view: IxriNoContract.ICabinetDetailView, model: IxriNoRepository) : BasePresenter<IxriNoContract.ICabinetDetailView, IxriNoRepository>(view, model), IxriNoContract.ICabinetDetailPresenter {
    override fun getMeCabinetDetail(id: Long, pos: Int) {
        model?.getMeCabinetDetail(id)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))?.subscribe(object : ProgressSubscriber<CabinetDetailProductResponse>(attachedContext!!, view!!) {
            override fun onNext(mResponse: CabinetDetailProductResponse) {
                // pos is captured per call, so each response reports the position it was requested
                // for, even when requests overlap.
                view?.onGetMeCabinetDetailSuccess(mResponse, pos)
            }
        })

    }
}
