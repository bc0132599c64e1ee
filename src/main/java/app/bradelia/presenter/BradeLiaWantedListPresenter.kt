/*
 * Requests one page of the wanted list for a given type through the base presenter's requestData
 * paging, then forwards the result and the loadMore flag to the view.
 */
package app.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedListContract

class BradeLiaWantedListPresenter(bradeLiaIView: BradeLiaWantedListContract.IView,
                                    bradeLiaModel: BradeLiaWantedListContract.IModel) :
        BasePresenter<BradeLiaWantedListContract.IView, BradeLiaWantedListContract.IModel>(bradeLiaIView, bradeLiaModel),
        BradeLiaWantedListContract.IPresenter {

    override fun getBradeLiaList(type: Int, loadMore: Boolean) {
        requestData({
            model?.getBradeLiaList(type, pageIndex)
        }, loadMore) { data, loadMore ->
            view?.onGetBradeLiaListSuccess(data, loadMore)
        }
    }

}
