package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.ui.base.view.BaseView

/**
 * Told that a consignment was published, repriced or taken off sale.
 */
interface BradeLiaView4 : BaseView {
    fun onSellSuccess() {}
}
