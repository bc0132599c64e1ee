/*
 * The trade and the gacha detail each need an attached context and view, else return quietly, then
 * send one request through the app's response unwrapping and pass success to the view, leaving
 * errors to ProgressSubscriber. The seller list goes through BasePresenter's requestData, which
 * takes the refresh flag and hands back a load-more flag with the data.
 */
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
 * Buying from the flea market: the sellers of one product (paged), the product's gacha detail,
 * and the trade itself.
 */
class BradeLiaBuyPresenter(view: BradeLiaBuyContract.IView, model: BradeLiaBuyContract.IModel) :
    BasePresenter<BradeLiaBuyContract.IView, BradeLiaBuyContract.IModel>(view, model), BradeLiaBuyContract.IPresenter {

    override fun bradeLiaTrading(request: BradeLiaTradeRequest) {
        val context = attachedContext ?: return
        val iView = view ?: return
        model?.bradeLiaTrading(request)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<BriviTixResponseBean>(context, iView) {
                override fun onNext(t: BriviTixResponseBean) {
                    // The trade result goes to the view as is; whatever follows the trade is up to
                    // the view.
                    view?.onBradeLiaTradingSuccess(t)
                }
            })
    }

    /**
     * isRefresh false loads the first page of sellers; true asks for the next page.
     */
    override fun bradeLiaDealMachineForBuy(request: BradeLiaBuyRequest, isRefresh: Boolean) {
        // pageIndex is read only when requestData invokes the lambda, so any page reset or step it
        // makes first is picked up.
        requestData({ model?.bradeLiaDealMachineForBuy(request, pageIndex) }, isRefresh) { data, loadMore ->
            view?.onBradeLiaDealMachineForBuySuccess(data, loadMore)
        }
    }

    /**
     * Same request type as the seller list, but a single response with no paging.
     */
    override fun bradeLiaDealMachineGachaDetail(request: BradeLiaBuyRequest) {
        val context = attachedContext ?: return
        val iView = view ?: return
        model?.bradeLiaDealMachineGachaDetail(request)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<BradeLiaMachineDeal>(context, iView) {
                override fun onNext(t: BradeLiaMachineDeal) {
                    view?.onBradeLiaDealMachineGachaDetailSuccess(t)
                }
            })
    }
}
