/*
 * Hands the tips requested after each cell load to the view through onGetMangheBoxCellTipsSuccess,
 * reading the view from the presenter at callback time.
 */
package app.bralelia.presenter

import android.content.Context

import cc.topop.gacha.bean.responsebean.BoxCellTipsResponse
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

/**
 * description : 消息提示
 */
class TipsSubscriber constructor(context: Context, view: BraleLiaCellContract.IView, private val presenter: BraleLiaCellPresenter) : ProgressSubscriber<BoxCellTipsResponse>(context,view) {
    override fun onNext(t: BoxCellTipsResponse) {
        presenter.currentView?.onGetMangheBoxCellTipsSuccess(t)
    }

}
