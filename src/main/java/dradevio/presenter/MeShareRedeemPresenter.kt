/*
 * Loads several income and sharing summaries through the model and routes each result to its own
 * view callback via a private ProgressSubscriber. Every request is wrapped by
 * RxHttpReponseCompat.compatResult for the attached context cast to BaseActivity, and it is
 * skipped while the context or the view is null. getIncomeDetailForMonth and getMeShareCustomer
 * page through data, and both read and advance the same inherited pageIndex, so a call to one
 * moves the page the other requests next. The month, yesterday and redeem loaders are single
 * unpaged requests.
 */
package dradevio.presenter

import android.content.Context
import cc.topop.gacha.bean.responsebean.IncomeListResponse
import cc.topop.gacha.bean.responsebean.IncomeRedeemResponse
import cc.topop.gacha.bean.responsebean.MeShareCustomerResponse
import cc.topop.gacha.bean.responsebean.MeShareMonthRedeemResponse
import cc.topop.gacha.bean.responsebean.MeShareYesterdayResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.dradevio.contract.MeShareRedeemContract
import app.mvp.BasePresenter

class MeShareRedeemPresenter(view: MeShareRedeemContract.IView, model: MeShareRedeemContract.IModel) :
        BasePresenter<MeShareRedeemContract.IView, MeShareRedeemContract.IModel>(view, model),
        MeShareRedeemContract.IPresenter{

    override fun getIncomeDetailForMonth(month: String, isRefresh: Boolean) {
        if (!isRefresh) {
            pageIndex = 0
        }
        val context = attachedContext
        if (context != null) {
            val currentView = view
            if (currentView != null) {
                // doOnNext advances pageIndex once per emitted response, whatever its content,
                // before the subscriber forwards it. The month is not stored, so an isRefresh true
                // call with a different month continues from the page reached for the previous
                // month.
                model?.getIncomeDetailForMonth(month, pageIndex)
                        ?.compose<IncomeListResponse>(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.doOnNext { pageIndex++ }
                        ?.subscribe(IncomeListSubscriber(context, currentView, isRefresh))
            }
        }
    }

    override fun getMeShareCustomer(isRefresh: Boolean) {
        if (!isRefresh) {
            pageIndex = 0
        }
        val context = attachedContext
        if (context != null) {
            val currentView = view
            if (currentView != null) {
                // isRefresh only decides the reset here; it is not passed on, so the view's
                // callback has no way to tell a first page from a later one.
                model?.getMeShareCustomer(pageIndex)
                        ?.compose<MeShareCustomerResponse>(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.doOnNext { pageIndex++ }
                        ?.subscribe(MeShareCustomerSubscriber(context, currentView, this))
            }
        }
    }

    override fun getMeShareMonth() {
        val context = attachedContext
        if (context != null) {
            val currentView = view
            if (currentView != null) {
                model?.getMeShareMonth()
                        ?.compose<MeShareMonthRedeemResponse>(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.subscribe(MeShareMonthSubscriber(context, currentView, this))
            }
        }
    }

    override fun getMeShareRedeem() {
        val context = attachedContext
        if (context != null) {
            val currentView = view
            if (currentView != null) {
                model?.getMeShareRedeem()
                        ?.compose<IncomeRedeemResponse>(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.subscribe(MeShareRedeemSubscriber(context, currentView))
            }
        }
    }

    override fun getMeShareYesterday() {
        val context = attachedContext
        if (context != null) {
            val currentView = view
            if (currentView != null) {
                model?.getMeShareYesterday()
                        ?.compose<MeShareYesterdayResponse>(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.subscribe(MeShareYesterdaySubscriber(context, currentView, this))
            }
        }
    }

    /**
     * Looks up the view through the presenter when the result arrives, so no callback is made if
     * the presenter's view is null by then; the month and customer subscribers do the same.
     */
    private class MeShareYesterdaySubscriber(context: Context, view: MeShareRedeemContract.IView, private val presenter: MeShareRedeemPresenter) : ProgressSubscriber<MeShareYesterdayResponse>(context,view) {

        override fun onNext(t: MeShareYesterdayResponse) {
            presenter.view?.onGetMeShareYesterdaySuccess(t)
        }
    }

    /**
     * Keeps the view captured when the request was made and calls it directly;
     * IncomeListSubscriber does the same.
     */
    private class MeShareRedeemSubscriber(context: Context,private var view: MeShareRedeemContract.IView) : ProgressSubscriber<IncomeRedeemResponse>(context,view) {

        override fun onNext(t: IncomeRedeemResponse) {
            view.onGetMeShareRedeemSuccess(t)
        }
    }

    private class MeShareMonthSubscriber(context: Context, view: MeShareRedeemContract.IView, private val presenter: MeShareRedeemPresenter) : ProgressSubscriber<MeShareMonthRedeemResponse>(context,view) {

        override fun onNext(t: MeShareMonthRedeemResponse) {
            presenter.view?.onGetMeShareMonthSuccess(t)

        }
    }

    private class MeShareCustomerSubscriber(context: Context,view: MeShareRedeemContract.IView, private val presenter: MeShareRedeemPresenter) : ProgressSubscriber<MeShareCustomerResponse>(context,view) {

        override fun onNext(t: MeShareCustomerResponse) {
            presenter.view?.onGetMeShareCustomerSuccess(t)
        }

    }

    /**
     * Passes isRefresh back with the page, so the view receives the same flag that decided whether
     * pageIndex was reset.
     */
    private class IncomeListSubscriber(context: Context,private var view: MeShareRedeemContract.IView,private var isRefresh: Boolean) : ProgressSubscriber<IncomeListResponse>(context,view) {

        override fun onNext(mIncomeListResponse: IncomeListResponse) {
            view.onGetIncomeDetailForMonthSuccess(mIncomeListResponse,isRefresh)
        }
    }
}
