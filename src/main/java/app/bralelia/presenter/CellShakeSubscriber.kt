/*
 * Passes the result of a shake card use to the view, which it reads from the presenter when the
 * response arrives.
 */
package app.bralelia.presenter

import android.content.Context

import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

class CellShakeSubscriber constructor(context: Context, view: BraleLiaCellContract.IView, private val presenter: BraleLiaCellPresenter) : ProgressSubscriber<BoxCardUseResponse>(context, view) {
    /**
     * Answers false for every BaseException, declining the base exception hook, unlike the display
     * and tips use subscribers.
     */
    override fun isNeedRxHandlerShowException(baseException: BaseException): Boolean = false

    override fun onNext(t: BoxCardUseResponse) {
        presenter.currentView?.onUseMangHeCellShakeSuccess(t)
    }
}
