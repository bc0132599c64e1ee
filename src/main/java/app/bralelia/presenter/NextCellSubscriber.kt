/*
 * Handles the fresh cell fetched after quitting. Like CellBoxSubscriber, it shows the cell and
 * requests its tips for the same box, but its errors go to showError, with an empty string when no
 * message exists.
 */
package app.bralelia.presenter

import android.content.Context

import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponse
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

/**
 * description : 下一轮盲盒
 */
class NextCellSubscriber constructor(context: Context, view: BraleLiaCellContract.IView, private val presenter: BraleLiaCellPresenter, private val boxId: Long) : ProgressSubscriber<MangHeCellBoxResponse>(context, view) {
    /**
     * Answers false for every BaseException, leaving error display to resetStateInView.
     */
    override fun isNeedRxHandlerShowException(baseException: BaseException): Boolean = false
    override fun onNext(t: MangHeCellBoxResponse) {
            presenter.currentView?.onGetMangHeBoxCell(t)

            t?.id?.also{
                presenter.getMangheBoxCellTips(boxId, it)
            }
    }

    override fun resetStateInView(e: BaseException?) {
        presenter.currentView?.showError(e?.displayMessage?:"")
    }
}
