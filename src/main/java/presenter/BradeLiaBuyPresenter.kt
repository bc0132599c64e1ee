package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.ui.bradelia.contract.BradeLiaBuyContract

/**
 * 寄售购买：在售用户列表（分页）、商品扭蛋详情、下单
 */
class BradeLiaBuyPresenter(view: BradeLiaBuyContract.IView, model: BradeLiaBuyContract.IModel)
    : BasePresenter<BradeLiaBuyContract.IView, BradeLiaBuyContract.IModel>(view, model), BradeLiaBuyContract.IPresenter {

    override fun bradeLiaTrading(request: BradeLiaTradeRequest) {
        requestData({ model?.bradeLiaTrading(request) }) { response, _ -> view?.onBradeLiaTradingSuccess(response) }
    }

    /**
     * isRefresh = true asks for the next page of sellers (the view appends it); false starts again at page 0.
     * The page number is the model's second argument.
     */
    override fun bradeLiaDealMachineForBuy(request: BradeLiaBuyRequest, isRefresh: Boolean) {
        requestData({ model?.bradeLiaDealMachineForBuy(request, pageIndex) }, isRefresh) { deal, loadMore ->
            view?.onBradeLiaDealMachineForBuySuccess(deal, loadMore)
        }
    }

    override fun bradeLiaDealMachineGachaDetail(request: BradeLiaBuyRequest) {
        requestData({ model?.bradeLiaDealMachineGachaDetail(request) }) { deal, _ ->
            view?.onBradeLiaDealMachineGachaDetailSuccess(deal)
        }
    }
}
