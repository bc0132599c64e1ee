package cc.topop.gacha.ui.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaHotMachineView
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter3
import cc.topop.gacha.ui.bradelia.model.BradeLiaHotMachineModel

/**
 * Pages through the hot machines: a fresh load starts at page 0, a load-more asks for the next page.
 */
class BradeLiaHotMachinePresenter(view: BradeLiaHotMachineView, model: BradeLiaHotMachineModel) :
    BasePresenter<BradeLiaHotMachineView, BradeLiaHotMachineModel>(view, model), BradeLiaPresenter3 {

    override fun loadHotMachines(isLoadMore: Boolean) {
        requestData({ model?.loadHotMachines(pageIndex) }, isLoadMore) { machines, loadMore ->
            view?.onHotMachinesLoaded(machines, loadMore)
        }
    }
}
