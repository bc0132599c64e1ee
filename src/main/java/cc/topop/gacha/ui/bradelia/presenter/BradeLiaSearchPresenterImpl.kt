package cc.topop.gacha.ui.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter4
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSearchContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSearchView

/**
 * Pages through the market search: a fresh search starts at page 0, a load-more asks for the next page.
 */
class BradeLiaSearchPresenterImpl(view: BradeLiaSearchView, model: BradeLiaSearchContract.IModel) :
    BasePresenter<BradeLiaSearchView, BradeLiaSearchContract.IModel>(view, model), BradeLiaPresenter4 {

    override fun searchMachineProducts(keyword: String?, isLoadMore: Boolean) {
        requestData({ model?.bradeLiaSearch(keyword ?: "", pageIndex) }, isLoadMore) { products, loadMore ->
            view?.showMachineProducts(products, loadMore)
        }
    }
}
