package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The hot machines page (ui.bradelia.view.BradeLiaHotMachineActivity): a page of hot machines, and a
 * machine's products on sale.
 */
interface BradeLiaHotMachineView : BaseView {
    fun onHotMachinesLoaded(mBradeLiaHotMachines: BradeLiaHotMachines, isLoadMore: Boolean)

    fun onMachineProductsLoaded(isLoadMore: Boolean, mBradeLiaMachineProducts: BradeLiaMachineProducts)
}
