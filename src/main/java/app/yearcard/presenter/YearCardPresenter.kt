/*
 * Presenter for annual card screens, covering the product list, redeeming a card code and the
 * user's own cards. Each method returns early unless the attached context, view and model are
 * present. It composes the model call with RxHttpReponseCompat.compatResult on the context as a
 * BaseActivity, then subscribes a ProgressSubscriber that forwards the result to the view.
 */
package app.yearcard.presenter

import cc.topop.gacha.bean.responsev4.AnnualCardGetSuccessResponse
import cc.topop.gacha.bean.responsev4.AnnualCardProductsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.bean.responsev4.AuthCodeRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardContract
import app.mvp.BasePresenter

class YearCardPresenter(view: YearCardContract.IView, model: YearCardContract.IModel) : BasePresenter<YearCardContract.IView, YearCardContract.IModel>(view, model), YearCardContract.IPresenter {
    /**
     * Requests the annual card products for the given id, with no paging or state kept between
     * calls.
     */
    override fun getAnnualCardProducts(id: Long) {
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        model.getAnnualCardProducts(id)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<AnnualCardProductsResponse>(context, view) {
                    override fun onNext(t: AnnualCardProductsResponse) {
                        this@YearCardPresenter.view?.onGetAnnualCardProductsSuccess(t)
                    }
                })
    }

    /**
     * Redeems a card code described by the request object.
     */
    override fun getCardCodeExchange(request: AuthCodeRequest) {
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        model.getCardCodeExchange(request)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<AnnualCardGetSuccessResponse>(context, view) {
                    override fun onNext(t: AnnualCardGetSuccessResponse) {
                        // On success it logs the response, shows a fixed short toast, and only
                        // then notifies the view, so the toast appears whatever the view does
                        // next.
                        TLog.d("YearCardPresenter", "$t ")
                        ToastUtils.showShortToast("年卡激活成功")
                        this@YearCardPresenter.view?.onCodeSuccess(t)
                    }
                })
    }


    /**
     * Takes no arguments; it loads the current user's annual cards and passes them to the view
     * unchanged.
     */
    override fun getUserAnnualCards() {
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        model.getUserAnnualCards()
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<AnnualCardResponse>(context, view) {
                    override fun onNext(t: AnnualCardResponse) {
                        this@YearCardPresenter.view?.onGetUserAnnualCardsSuccess(t)
                    }
                })
    }
}
