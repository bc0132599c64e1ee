package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The market search page (ui.bradelia.view.BradeLiaSearchActivity): one page of products found.
 */
interface BradeLiaSearchView : BaseView {
    fun showMachineProducts(mBradeLiaMachineProducts: BradeLiaMachineProducts, onLoadMore: Boolean)
}
