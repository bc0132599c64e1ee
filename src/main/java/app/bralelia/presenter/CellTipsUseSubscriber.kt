/*
 * Reports the result of a tips card use through onUseMangHeCellTipsSuccess, reading the view from
 * the presenter when the response arrives.
 */
package app.bralelia.presenter

import android.content.Context

import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

class CellTipsUseSubscriber constructor(context: Context, view: BraleLiaCellContract.IView, private val presenter: BraleLiaCellPresenter) : ProgressSubscriber<BoxCardUseResponse>(context, view) {
    override fun onNext(t: BoxCardUseResponse) {
        presenter.currentView?.onUseMangHeCellTipsSuccess(t)
    }
}
