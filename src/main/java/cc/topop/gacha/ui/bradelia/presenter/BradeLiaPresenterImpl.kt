package cc.topop.gacha.ui.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaView
import cc.topop.gacha.ui.bradelia.model.BradeLiaModel

/**
 * The older market screens' requests. The paged lists (sellers, a machine's products) go through
 * requestData and its page count; the detail and the trade are single requests beside it.
 */
class BradeLiaPresenterImpl(view: BradeLiaView, model: BradeLiaModel) :
    BasePresenter<BradeLiaView, BradeLiaModel>(view, model), BradeLiaPresenter {

    override fun requestDeals(request: BradeLiaBuyRequest, isLoadMore: Boolean) {
        requestData({ model?.requestDeals(request, pageIndex) }, isLoadMore) { deal, loadMore ->
            view?.onUsersLoaded(deal, loadMore)
        }
    }

    override fun loadProduct(request: BradeLiaBuyRequest) {
        val context = attachedContext ?: return
        val view = this.view ?: return
        model?.loadProduct(request)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<BradeLiaMachineDeal>(context, view) {
                override fun onNext(t: BradeLiaMachineDeal) {
                    view.onProductLoaded(t)
                }
            })
    }

    override fun trade(request: BradeLiaTradeRequest) {
        val context = attachedContext ?: return
        val view = this.view ?: return
        model?.trade(request)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<BriviTixResponseBean>(context, view) {
                override fun onNext(t: BriviTixResponseBean) {
                    view.onBriviTixSuccess(t)
                }
            })
    }

    // The products on sale come as list rows, with the machine (or mystery box, source type 16) they belong to.
    override fun loadProducts(sourceId: Long, sourceType: Int?, isLoadMore: Boolean) {
        requestData({ model?.loadProducts(sourceId, sourceType, pageIndex) }, isLoadMore) { products, loadMore ->
            view?.onProductsLoaded(products.products ?: emptyList(), products.getMachine(sourceType), loadMore)
        }
    }
}
