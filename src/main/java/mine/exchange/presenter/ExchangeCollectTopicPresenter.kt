/*
 * Loads a paged list of machine collect activities and the points configuration for the exchange
 * collect topic screen. Each method hands BasePresenter.requestData a model call and a success
 * callback that forwards the result to the view.
 */
package mine.exchange.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.MachineCollectActivityList
import cc.topop.gacha.bean.responsebean.PointsConfig
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeCollectTopicContract

class ExchangeCollectTopicPresenter(view: ExchangeCollectTopicContract.IView, model: ExchangeCollectTopicContract.IModel) : BasePresenter<ExchangeCollectTopicContract.IView, ExchangeCollectTopicContract.IModel>(view, model), ExchangeCollectTopicContract.IPresenter {

    override fun getMachineCollectActivityList(isLoadMore: Boolean) {
        // The model call reads pageIndex at request time, and the isLoadMore flag is passed to
        // requestData and handed back to the view so it can tell a first page from an appended
        // one.
        requestData({ model?.getMachineCollectActivityList(pageIndex) }, isLoadMore, { data: MachineCollectActivityList, isLoadMore: Boolean -> view?.onGetMachineCollectActivityListSuccess(data, isLoadMore) })
    }

    override fun getPointsConfigs() {
        // This uses the requestData form without a load-more flag. The isLoadMore value the
        // callback receives is ignored here.
        requestData({ model?.getPointsConfigs() }) { data: PointsConfig, isLoadMore: Boolean -> view?.onGetPointsConfigsSuccess(data) }
    }
}
