package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.v4.point.contract.PointDetailContract

/**
 * Points history, page by page: a first load starts at page 0, each load-more asks for the next.
 */
class PointDetailPresenter(view: PointDetailContract.IView, model: PointDetailContract.IModel) :
    BasePresenter<PointDetailContract.IView, PointDetailContract.IModel>(view, model),
    PointDetailContract.IPresenter {

    override fun getCreditsHistory(isLoadMore: Boolean) {
        requestData({ model?.getCreditsHistory(pageIndex) }, isLoadMore) { response, loadMore ->
            view?.onGetCreditsHistorySuccess(response, loadMore)
        }
    }
}
