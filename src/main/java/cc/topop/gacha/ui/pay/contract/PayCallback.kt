package cc.topop.gacha.ui.pay.contract

import cc.topop.gacha.ui.base.view.BaseView

/**
 * The page that pays through PayPresenter: filterView shows the progress and errors, and
 * onPayConfirmed runs once the chosen payment went through (balance: at once).
 */
interface PayCallback {
    val filterView: BaseView

    fun onPayConfirmed()
}
