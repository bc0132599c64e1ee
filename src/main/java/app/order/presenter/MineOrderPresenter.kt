/*
 * Presenter for the user's order list that turns the view's requests into model or API calls and
 * hands the results back to the view. Type 4 lists cabinet items awaiting a balance payment and
 * reshapes them into order beans; every other type pages through the regular order list and
 * advances pageIndex after each page that arrives. doPaymentDue loads a cabinet's detail, then its
 * coupons, and delivers both together as one pair. Each request passes through the response compat
 * transformer and a progress subscriber bound to the attached context and view.
 */
package app.order.presenter

import app.cabinet.CabinetApi
import app.coupon.model.MeCouponModel
import app.mvp.BasePresenter
import io.reactivex.Observable
import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.order.contract.MineOrderContract.IModel
import cc.topop.gacha.ui.mine.order.contract.MineOrderContract.IPresenter
import cc.topop.gacha.ui.mine.order.contract.MineOrderContract.IView

class MineOrderPresenter(view: IView, model: IModel) :
    BasePresenter<IView, IModel>(view, model), IPresenter {



    /**
     * A fresh load (not load-more) restarts paging at page 0; the type 4 branch never advances the
     * index.
     */
    override fun getMineOrder(type:Int, isLoadMore: Boolean) {
        if(!isLoadMore) {
            pageIndex = 0
        }
        // Type 4 results are always reported with isLoadMore false, so the view replaces its list
        // rather than appending.
        if(type==4){
            model?.getMeCabinets(type)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<IxriNoResponseBean>(attachedContext!!, view!!) {
                    override fun onNext(t: IxriNoResponseBean) {
                        // Cabinet items awaiting payment are shown as orders
                        var cabinets = t.products.map {
                            // Each cabinet product becomes one order holding one detail group with
                            // a single item of count 1.
                            var mod=MineOrderResponseBean.OrdersBean()
                            mod.isPaymentPue = true
                            mod.expire=it.expires
                            mod.cabinetId=it.id
                            mod.sourceId=it.source_id
                            mod.detail= mutableListOf(
                                MineOrderResponseBean.OrdersBean.DetailBeanX().apply {
                                    title=it.source_name
                                    source_type=it.source_type
                                    // payment_due is divided by 100 for display, so a due of 1250
                                    // gives an expend of 12.5.
                                    expend=it.payment.payment_due.toFloat()/100.0f
                                    detail= mutableListOf(
                                        MineOrderResponseBean.OrdersBean.DetailBeanX.DetailBean().apply {
                                            count=1
                                            name=it.title
                                            // Set to true for these entries, which are built here
                                            // from cabinet data rather than read from the order
                                            // list response.
                                            isFromLocal=true
                                            images=it.source_image
                                        }
                                    )
                                }
                            )
                            mod
                        }
                        var response=MineOrderResponseBean()
                        response.orders=cabinets
                        view?.onGetMineOrderSuccess(response,false)
                    }
                })
        }
        else{
            model?.getMineOrder(type,pageIndex)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<MineOrderResponseBean>(attachedContext!!, view!!) {
                    override fun onNext(t: MineOrderResponseBean) {
                        // The page index moves forward only after a page succeeds, so a failed
                        // load-more asks for the same page next time.
                        view?.onGetMineOrderSuccess(t,isLoadMore)
                        pageIndex++
                    }
                }.showProgress(consumeLoadingPending()))
        }
    }

    /**
     * The position is passed through unchanged so the view can update the matching row.
     */
    override fun cancelOrder(orderId: Int, position: Int) {
        model?.cancelOrder(orderId)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
            ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!,view!!) {
                override fun onNext(t: Any) {
                    view?.onCancelOrderSuccess(position)
                }
            })
    }

    /**
     * Mirrors cancelOrder: the response carries no data and only the row position goes back to the
     * view.
     */
    override fun goPostBagAgain(orderId: Int, position: Int) {
        model?.goPostBagAgain(orderId)
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!,view!!) {
                    override fun onNext(t: Any) {
                        view?.onPostBagAgainSuccess( position)
                    }
                })

    }

    /**
     * Context and view are read once; if either is null, no request is sent.
     */
    override fun doPaymentDue(orderId:Long,sourceId:Long?){
        val context = attachedContext
        val currentView = view
        if(context!=null&&currentView!=null){
            CabinetApi()
                    .getCabinetDetail(orderId)
                    .compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    ?.flatMap { cabinetDetail ->
                        MeCouponModel().getCabinetCompleteCoupon(orderId)
                                .compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                                .flatMap {
                                    Observable.just(Pair<CabinetDetail, CouponV2PayAvailableCouponsResponse?>(cabinetDetail,it))
                                }
                                // Without coupons the balance is still paid: the pair carries none.
                                .onErrorReturn { Pair(cabinetDetail, null) }
                    }
                    ?.subscribe(object : ProgressSubscriber<Pair<CabinetDetail, CouponV2PayAvailableCouponsResponse?>>(context,currentView) {
                        override fun onNext(t: Pair<CabinetDetail, CouponV2PayAvailableCouponsResponse?>) {
                            // sourceId is not used in any request and is handed to the view
                            // unchanged.
                            view?.onGetCabinetDetailSuccess(t,sourceId)
                        }
                    })
        }
    }
}
