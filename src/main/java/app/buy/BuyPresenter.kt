/*
 * Handles the buy screen's order calls. Each method returns early when no context is attached,
 * asks the model for an Observable and passes it through RxHttpReponseCompat.compatResult with the
 * context cast to BaseActivity. It then subscribes a ProgressSubscriber whose onNext hands the
 * result to the view. commitPayPlaceOrder adds a payment step through PayOrderManager between the
 * order response and the view. A null model skips the whole chain through the safe calls, but the
 * view is read with !! and so must be set whenever a context is attached.
 */
package app.buy

import app.mvp.BasePresenter
import app.user.PayOrderManager
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.responsebean.CommitOrderResponseBean
import cc.topop.gacha.bean.responsebean.DontWantBuyResponseBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.OrderInfoResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.contract.BuyContract
import io.reactivex.Observable

class BuyPresenter(view: BuyContract.IView, model: BuyContract.IModel) : BasePresenter<BuyContract.IView, BuyContract.IModel>(view, model), BuyContract.IPresenter {


    /**
     * 提交购买的方法
     */
    override fun commitOrder(id: Int, primaryId: Int?, subIds: Int?, isUseAura: Boolean, ids: List<Long>) {
        if (attachedContext != null) {
            model?.commitOrder(id, primaryId, subIds, isUseAura, ids)?.compose( RxHttpReponseCompat.compatResult(attachedContext as BaseActivity)) ?.subscribe(object : ProgressSubscriber<CommitOrderResponseBean>(attachedContext!!, view!!) {
                override fun onNext(commitOrderResponseBean: CommitOrderResponseBean) {
                    view?.onCommitOrderSuccess(commitOrderResponseBean)
                }
            })
        }
    }

    /**
     * 选择完支付方式后提交订单 成功后走支付管理 显示支付成功的界面
     */
    override fun commitPayPlaceOrder(payType: Int, provider: String, ids: List<Long>) {
        if (attachedContext == null) return
        // If PayOrderManager.pay returns null, RxJava's null check on the flatMap result sends a
        // NullPointerException to the subscriber's onError instead of onNext.
        model?.commitPayPlaceOrder(payType, provider, ids)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.flatMap { payOrder(it) }
                ?.subscribe(object : ProgressSubscriber<BalanceBean>(attachedContext!!, view!!) {
                    override fun onNext(mBalance: BalanceBean) {
                        // A successful payment reuses the commitOrder callback with an empty
                        // CommitOrderResponseBean, so the view handles both purchase paths the
                        // same way.
                        if (mBalance.isSucces) view?.onCommitOrderSuccess(CommitOrderResponseBean())
                        else view?.showError("订单支付失败")
                    }
                })
    }

    private fun payOrder(it: InDistinctResponse): Observable<BalanceBean>? {
        return PayOrderManager.pay(attachedContext as BaseActivity, it)
    }

    /**
     * Returns a new list of product ids in the order of products, and a null bean gives an empty
     * list.
     */
    fun collectProductIds(it: IxriNoResponseBean?) = ArrayList<Long>().apply {
        it?.let { bean -> (bean.products as List<IxriNoResponseBean.ProductsBean>).forEach { add(it.id) } }
    }

    override fun dontWantBuy(ids: List<Long>) {
        if (attachedContext != null) {
            model?.dontWantBuy(ids)?.compose( RxHttpReponseCompat.compatResult(attachedContext as BaseActivity)) ?.subscribe(object : ProgressSubscriber<DontWantBuyResponseBean>(attachedContext!!, view!!) {
                override fun onNext(responseBean: DontWantBuyResponseBean) {
                    view?.onDontWantBuySuccess(responseBean)
                }
            })
        }
    }

    /**
     * 获取购买订单的详情
     */
    override fun getOrderInfo(type: Int, ids: ArrayList<Long>, isClickCommit: Boolean) {
        if (attachedContext == null) return
        model?.getOrderInfo(type, ids)?.compose( RxHttpReponseCompat.compatResult(attachedContext as BaseActivity)) ?.subscribe(object : ProgressSubscriber<OrderInfoResponseBean>(attachedContext!!, view!!) {
            // isClickCommit is not used here and is only passed back to the view, so the view can
            // tell which action asked for the details.
            override fun onNext(responseBean: OrderInfoResponseBean) {
                view?.onGetOrderInfoSuccess(responseBean, isClickCommit)
            }
        })
    }


}
