/*
 * Requests redeem counts, either by index or for a specific item. Both methods deliver their
 * result to the same view callback.
 */
package mine.exchange.presenter

import app.mvp.BasePresenter
import exchange.ExchangeRedeemCount
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeRedeemCountContract

class ExchangeRedeemCountPresenter(view: ExchangeRedeemCountContract.IView, model: ExchangeRedeemCountContract.IModel) : BasePresenter<ExchangeRedeemCountContract.IView, ExchangeRedeemCountContract.IModel>(view, model), ExchangeRedeemCountContract.IPresenter {

    override fun getRedeemCount(index: Int) {
        requestData({ model?.getRedeemCount(index) }) { data: ExchangeRedeemCount, isLoadMore: Boolean -> view?.onGetRedeemCountSuccess(data) }
    }

    override fun getRedeemExchangeCount(id: Long, bizType: Int,supPointTypeId:Int?) {
        // Because this shares onGetRedeemCountSuccess with getRedeemCount, the view cannot tell
        // which request produced the data it receives.
        requestData({ model?.getRedeemExchangeCount(id,bizType,supPointTypeId) }) { data: ExchangeRedeemCount, isLoadMore: Boolean -> view?.onGetRedeemCountSuccess(data) }
    }
}
