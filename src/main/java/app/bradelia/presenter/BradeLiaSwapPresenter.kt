/*
 * Presenter for the swap screens that forwards each request to the contract's model and reports
 * results to its view. The read calls go through the inherited requestData helper, passing a
 * lambda that produces the model's observable and a callback to the view. The two write calls
 * instead subscribe private ProgressSubscriber classes directly. Model and view are the nullable
 * properties from BasePresenter, so a null model hands requestData a null observable and makes the
 * write calls do nothing.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDetailResponse
import cc.topop.gacha.bean.responsebean.BradeLiaSwapUsersResponse
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.WishListRequest
import cc.topop.gacha.bean.responsebean.WishListResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSwapContract

class BradeLiaSwapPresenter(view: BradeLiaSwapContract.IView, model: BradeLiaSwapContract.IModel) : BasePresenter<BradeLiaSwapContract.IView, BradeLiaSwapContract.IModel>(view, model), BradeLiaSwapContract.IPresenter {


    override fun getBradeLiaSwapDetail(id: Long) {
        // The first lambda supplies the observable and the trailing one receives the data; the
        // callback's isPullRefresh is ignored here.
        requestData<BradeLiaSwapDetailResponse>({
            model?.getBradeLiaSwapDetail(id)
        }) { data, isPullRefresh ->
            view?.onGetBradeLiaSwapDetailSuccess(data)
        }
    }

    override fun getBradeLiaSwapProductUsers(id: Long, self: Boolean) {
        requestData<BradeLiaSwapUsersResponse>({
            model?.getBradeLiaSwapProductUsers(id, self)
        }) { data, isPullRefresh ->
            view?.onGetBradeLiaSwapProductUsersSuccess(data)
        }
    }

    /**
     * Paging uses the inherited pageIndex rather than an argument. The refresh flag goes to
     * requestData, and the view receives the flag handed back to the callback, since that lambda
     * parameter shadows the method's own.
     */
    override fun getBradeLiaSwapProducts(isPullRefresh: Boolean) {
        requestData<BradeLiaWantedListResponse>({
            model?.getBradeLiaSwapProducts(pageIndex)
        }, isPullRefresh, { data, isPullRefresh ->
            view?.onGetBradeLiaSwapProductsSuccess(data, isPullRefresh)
        })
    }

    override fun getBradeLiaSwapRecommendMachines(id: Long) {
        requestData<MachineContainer>({
            model?.getBradeLiaSwapRecommendMachines(id)
        }) { data, isPullRefresh ->
            view?.onGetBradeLiaSwapRecommendMachinesSuccess(data)
        }
    }

    /**
     * The id may be null and is passed to the model unchanged.
     */
    override fun getBradeLiaSwapWishList(id: Long?) {
        requestData<WishListResponse>({
            model?.getBradeLiaSwapWishList(id)
        }) { data, isPullRefresh ->
            view?.onGetBradeLiaSwapWishListSuccess(data)
        }
    }

    override fun modifyBradeLiaSwap(id: Long, body: WishListRequest) {
        // The request is sent only when context, view, model and the model's observable are all
        // non-null; otherwise the call silently does nothing. The context must be a BaseActivity
        // or the cast throws.
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.modifyBradeLiaSwap(id, body)?.let {
                        it.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                                ?.subscribe(ModifySwapSubscriber(context, view))
                    }
                }
            }
        }
    }

    /**
     * Same guard chain and BaseActivity cast as modifyBradeLiaSwap, differing only in the model
     * call and the success subscriber.
     */
    override fun publishBradeLiaSwap(id: Long, body: WishListRequest) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.publishBradeLiaSwap(id, body)?.let {
                        it.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                                ?.subscribe(PublishSwapSubscriber(context, view))
                    }
                }
            }
        }
    }

    /**
     * onNext ignores the payload and only tells the view that publishing succeeded; context and
     * view are also handed to ProgressSubscriber.
     */
    private class PublishSwapSubscriber(context: Context, val view: BradeLiaSwapContract.IView) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            view.onPublishBradeLiaSwapSuccess()
        }
    }

    private class ModifySwapSubscriber(context: Context, val view: BradeLiaSwapContract.IView) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            view.onModifyBradeLiaSwapSuccess()
        }
    }
}
