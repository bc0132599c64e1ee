/*
 * Runs the direct-buy page's two requests for the attached view. The order commit's response is
 * reduced to the first product it returned. The recommendation list is turned into machine feed
 * items and reshaped into the page's combined list. Both return silently when no context or view
 * is attached, and the cast throws if the context is not a BaseActivity.
 */
package cc.topop.gacha.ui.directbuy.presenter

import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import cc.topop.gacha.bean.local.ClassifyCombinBean
import cc.topop.gacha.bean.local.ClassifyCombineListBean
import cc.topop.gacha.bean.reponsebean.DirectBuyCommitOrderResponseBean
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.directbuy.contract.DirectBuyContract
import cc.topop.gacha.ui.directbuy.model.DirectBuyModelImpl
import com.chad.library.adapter.base.entity.MultiItemEntity

class DirectBuyPresenter(view: DirectBuyContract.DirectBuyView, model: DirectBuyModelImpl) :
    BasePresenter<DirectBuyContract.DirectBuyView, DirectBuyModelImpl>(view, model) {

    /**
     * Orders count of the product with the coupon; the server takes the price from the balance.
     * The page is told the first product the order brought.
     */
    fun commitOrder(machineId: Int, count: Int, productId: Int, couponId: Int) {
        val context = attachedContext ?: return
        val currentView = view ?: return
        // Ids arrive as Int and are widened to Long for the API; the request's fourth field is
        // always null here.
        model?.commitOrder(machineId.toLong(), DirectBuyCommitOrderRequestBean(count, productId, couponId, null))
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<BriviTixResponseBean>(context, currentView) {
                override fun onNext(responseBean: BriviTixResponseBean) {
                    // If the response has no products, the page still gets an order object, with
                    // its result left unset.
                    val order = DirectBuyCommitOrderResponseBean()
                    responseBean.result?.firstOrNull()?.let { product ->
                        order.result = DirectBuyCommitOrderResponseBean.ResultBean().apply {
                            id = product.id
                            image = product.image
                            name = product.name
                        }
                    }
                    view?.onCommitOrderSuccess(order)
                }
            }.showProgress(true))
    }

    fun loadRecommendMachines(machineId: Int) {
        val context = attachedContext ?: return
        val currentView = view ?: return
        // The response is unwrapped first, then converted by the feed transformer into mixed list
        // entries.
        model?.getRecommendMachines(machineId.toLong())
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.compose(MachineFeedTransformers().recommendMachinesTransformer(context))
            ?.subscribe(object : ProgressSubscriber<List<MultiItemEntity>>(context, currentView) {
                override fun onNext(list: List<MultiItemEntity>) {
                    val machines = ClassifyCombineListBean()
                    // Only LocalMachine entries are kept, and entries of any other type are
                    // dropped. Each kept entry is copied into a ClassifyCombinBean with its
                    // machine and description machines.
                    machines.data = list.filterIsInstance<LocalMachine>().map { item ->
                        ClassifyCombinBean().apply {
                            machinesBean = item.machine
                            descMachineBeans = item.descMachine
                        }
                    }
                    view?.showRecommendMachines(machines)
                }
            })
    }
}
