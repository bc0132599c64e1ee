package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaBuyContract

/**
 * Buying in the market: the sellers of one product (paged), the product's own detail, and the trade
 * itself once the order is paid.
 */
class BradeLiaBuyPresenter(view: BradeLiaBuyContract.IView, model: BradeLiaBuyContract.IModel) :
    BasePresenter<BradeLiaBuyContract.IView, BradeLiaBuyContract.IModel>(view, model),
    BradeLiaBuyContract.IPresenter {

    override fun bradeLiaTrading(request: BradeLiaTradeRequest) {
        val context = attachedContext ?: return
        val view = this.view ?: return
        model?.bradeLiaTrading(request)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<BriviTixResponseBean>(context, view) {
                override fun onNext(t: BriviTixResponseBean) {
                    view.onBradeLiaTradingSuccess(t)
                }
            })
    }

    // isRefresh asks for the next page of sellers; otherwise the list starts again at page 0.
    override fun bradeLiaDealMachineForBuy(request: BradeLiaBuyRequest, isRefresh: Boolean) {
        requestData({ model?.bradeLiaDealMachineForBuy(request, pageIndex) }, isRefresh) { deal, loadMore ->
            view?.onBradeLiaDealMachineForBuySuccess(deal, loadMore)
        }
    }

    // Not through requestData: the sellers' page count stays the sellers' own.
    override fun bradeLiaDealMachineGachaDetail(request: BradeLiaBuyRequest) {
        val context = attachedContext ?: return
        val view = this.view ?: return
        model?.bradeLiaDealMachineGachaDetail(request)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<BradeLiaMachineDeal>(context, view) {
                override fun onNext(t: BradeLiaMachineDeal) {
                    view.onBradeLiaDealMachineGachaDetailSuccess(t)
                }
            })
    }
}
