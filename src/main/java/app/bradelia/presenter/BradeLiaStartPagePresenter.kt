/*
 * Loads IxriNo data from the repository through the base presenter's requestData helper and hands
 * each result, with its refresh flag, to the view.
 */
package app.bradelia.presenter

import app.mvp.BasePresenter
import app.cabinet.IxriNoRepository
import cc.topop.gacha.ui.bradelia.contract.BradeLiaStartPageContract

class BradeLiaStartPagePresenter : BasePresenter<BradeLiaStartPageContract.IView, IxriNoRepository>,
    BradeLiaStartPageContract.IPresenter {

    constructor(view: BradeLiaStartPageContract.IView, model: IxriNoRepository) : super(view, model)

    override fun getIxriNoData(isRefresh: Boolean) {
        requestData({ model?.getIxriNoData(false, false) }, isRefresh) { result, refresh ->
            view?.onGetIxriNoDataSuccess(result, refresh)
        }
    }
}
