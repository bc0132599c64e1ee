/*
 * Loads function-card data from the model and passes each result to the view. Each fetch first
 * needs an attached context and a view and returns early otherwise. It then wraps the model's
 * observable with RxHttpReponseCompat.compatResult and subscribes with a ProgressSubscriber bound
 * to the view. The paged fetches share pageIndex: it is reset to 0 unless loadMore is set, and it
 * grows by one for each emitted response, so a load-more call should follow a page that has
 * already arrived. PurchasingRightSubscriber sends purchasing-right results to either the
 * first-page or the more-page callback, and the use* calls delegate to requestData.
 */
package app.function

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.function.contract.FunctionCardContract

class FunctionCardPresenter(view: FunctionCardContract.IView, model: FunctionCardContract.IModel)
    : BasePresenter<FunctionCardContract.IView, FunctionCardContract.IModel>(view, model), FunctionCardContract.IPresenter {

    override fun getFunctionCardMeDisplay() {
        val context = attachedContext
        context?.let {
            // This return exits getFunctionCardMeDisplay itself, not just the let block, so
            // without a view no request is made.
            val iview = view ?: return
            val display = model?.getFunctionCardMeDisplay()
            if (display != null) {
                // The attached context must be a BaseActivity, or this cast throws.
                display.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))
                .subscribe(object : ProgressSubscriber<FunctionCardPurchasingRightsResponse>(it, iview) {
                    override fun onNext(data: FunctionCardPurchasingRightsResponse) {
                        // Reads the presenter's current view, not the captured iview, so the
                        // result is dropped if the view is gone when the response arrives.
                        this@FunctionCardPresenter.view?.onGetFunctionCardMeDisplaySuccess(data)
                    }
                })
            }
        }
    }


    override fun getFunctionCardMeTips() {
        val context = attachedContext
        context?.let {
            val iview = view ?: return
            val display = model?.getFunctionCardMeTips()
            if (display != null) {
                display.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))
                        .subscribe(object : ProgressSubscriber<FunctionCardPurchasingRightsResponse>(it, iview) {
                            override fun onNext(data: FunctionCardPurchasingRightsResponse) {
                                this@FunctionCardPresenter.view?.onGetFunctionCardMeTipsSuccess(data)
                            }
                        })
            }
        }
    }


    /**
     * In this method, pageIndex is only reset and counted; the model call receives cardId, not the
     * page.
     */
    override fun getFunctionCardPurchasingRight(kind: FunctionCardKind?, cardId: String?,loadMore: Boolean) {
        if (!loadMore) {
            pageIndex = 0;
        }
        val context = attachedContext
        context?.let {
            val iview  = view?: return
            // A null kind, or one not listed here, falls to else, which gives a null display.
            val display = when (kind) {
                FunctionCardKind.Kind_Buy_Card -> {
                    model?.getFunctionCardPurchasingRight(cardId)
                }
                FunctionCardKind.Kind_Tip_Card -> {
                    model?.getFunctionCardMeTips(cardId)
                }
                FunctionCardKind.Kind_Display_Card -> {
                    model?.getFunctionCardMeDisplay(cardId)
                }
                else -> {
                    null
                }
            }
            // Display is null when the kind is unknown or the model is missing, so the user gets a
            // toast from the please_contract_customer_to_update_version string instead of a
            // request.
            if (display == null) {
                val describe = context.resources.getString(R.string.please_contract_customer_to_update_version)
                ToastUtils.showShortToast(describe)
            } else {
                (display.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))
                        .doOnNext { it ->
                            pageIndex++
                        }).subscribe(PurchasingRightSubscriber(it, iview,loadMore,this,kind!!)) // a request is only made for a known kind
            }
        }
    }

    /**
     * 你有的卡机列表
     */
    override fun getFunctionMeCard(loadMore: Boolean) {
        if (!loadMore) {
            pageIndex = 0;
        }
        val context = attachedContext
        context?.let {
            val iview  = view?: return
            // pageIndex is read after the reset. A fresh call asks for page 0 and moves it to 1 on
            // response, and a following loadMore call then asks for page 1.
            val display = model?.getFunctionMeCard(pageIndex)

            if (display != null) {
                display.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))
                        .doOnNext { it ->
                            pageIndex++
                        }
                        .subscribe(object : ProgressSubscriber<FunctionCardsResponse>(it, iview) {
                            override fun onNext(data: FunctionCardsResponse) {
                                // loadMore is passed through, so the view can tell a first page
                                // from an added one.
                                this@FunctionCardPresenter.view?.onGetFunctionMeCardSuccess(loadMore,data)
                            }
                        })
            }
        }
    }

    /**
     * A nested, not inner, class, so it takes the presenter explicitly and reads its view only
     * when data arrives.
     */
    class PurchasingRightSubscriber(context: Context, iview: FunctionCardContract.IView, val loadMore: Boolean, val presenter: FunctionCardPresenter, val kind: FunctionCardKind) :
            ProgressSubscriber<FunctionCardPurchasingRightsResponse>(context, iview) {
        override fun onNext(data: FunctionCardPurchasingRightsResponse) {
            // The choice of view callback depends only on loadMore; kind is forwarded unchanged to
            // both callbacks.
            if (loadMore) {
                presenter.view?.onGetFunctionCardPurchasingRightMoreSuccess(data,kind)
            } else {
                presenter.view?.onGetFunctionCardPurchasingRightSuccess(data,kind)
            }
        }
    }

    /**
     * Passes requestData a lambda that produces the model call, and a callback that hands the data
     * to the view.
     */
    override fun useMangHeCellDisplay(id: Long) {
        requestData({
            return@requestData model?.useMangHeCellDisplay(id)
        },false,{data,_->
            view?.onUseMangHeCellDisplaySuccess(data)
        })
    }

    override fun useMangHeCellShake(id: Long) {
        requestData({
            return@requestData model?.useMangHeCellShake(id)
        },false,{data,_->
            view?.onUseMangHeCellShakeSuccess(data)
        })
    }

    override fun useMangHeCellTips(id: Long) {
        requestData({
            return@requestData model?.useMangHeCellTips(id)
        },false,{data,_->
            view?.onUseMangHeCellTipsSuccess(data)
        })
    }
}
