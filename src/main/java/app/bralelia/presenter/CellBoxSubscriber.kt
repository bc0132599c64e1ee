/*
 * Handles a cell loaded by getMangHeBoxCell: the cell goes to the view, and its id triggers a tips
 * request for the same box through the presenter. Errors are reported through
 * onShowBraleLiaCellError, with an empty string when there is no display message.
 */
package app.bralelia.presenter

import android.content.Context

import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponse
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

/**
 * description :获取盲盒信息
 */
class CellBoxSubscriber constructor(context: Context, view: BraleLiaCellContract.IView, private val presenter: BraleLiaCellPresenter, private val boxId: Long) : ProgressSubscriber<MangHeCellBoxResponse>(context, view) {
    /**
     * Answers false for every BaseException, so failures reach the view only through
     * resetStateInView.
     */
    override fun isNeedRxHandlerShowException(baseException: BaseException): Boolean  = false
    override fun onNext(t: MangHeCellBoxResponse) {
        presenter.currentView?.onGetMangHeBoxCell(t)

        t?.id?.also{
            presenter.getMangheBoxCellTips(boxId, it)
        }
    }

    override fun resetStateInView(e: BaseException?) {
        presenter.currentView?.onShowBraleLiaCellError(e?.displayMessage?:"")
    }
}
