/*
 * Serves the wanted-deal screen with two requests: a paged list of users who want a product, and a
 * no-data trading request whose success is reported to the view.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.WantedDealRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedDealContract

class BradeLiaWantedDealPresenter(bradeLiaIView: BradeLiaWantedDealContract.IView,
                                    bradeLiaModel: BradeLiaWantedDealContract.IModel):
        BasePresenter<BradeLiaWantedDealContract.IView, BradeLiaWantedDealContract.IModel>(bradeLiaIView, bradeLiaModel),
        BradeLiaWantedDealContract.IPresenter {

    override fun getBradeLiaWantedProductUsers(product_id: Long, sort: Int, loadMore: Boolean) {
        // Paging is handled by requestData: the lambda builds the request with the base
        // presenter's pageIndex, and the callback forwards the data and the loadMore flag to the
        // view.
        requestData({
            model?.getBradeLiaWantedProductUsers(product_id, sort, pageIndex)
        }, loadMore) { data, loadMore ->
            view?.onGetBradeLiaWantedProductUsersSuccess(data, loadMore)
        }
    }

    override fun getBradeLiaWantedDealTrading(body: WantedDealRequest) {
        val context: Context = attachedContext ?: return
        val view = this.view ?: return
        model?.getBradeLiaWantedDealTrading(body)?.
                compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))?.
                subscribe(WantedDealTradingSubscriber(context, view))
    }

    class WantedDealTradingSubscriber(context: Context, private val view: BradeLiaWantedDealContract.IView) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            view.onGetBradeLiaWantedDealTradingSuccess()
        }
    }


}
