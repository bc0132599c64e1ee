/*
 * Loads income and expense detail one page at a time through the model and hands each page to the
 * view with its isRefresh flag. The inherited pageIndex is reset to 0 when isRefresh is false, and
 * the subscriber advances it after each delivered page.
 */
package dradevio.presenter

import android.content.Context
import cc.topop.gacha.bean.responsebean.IncomeExpenseDetailResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.dradevio.contract.IncomeExpenseDetailContract
import app.mvp.BasePresenter

class IncomeExpensePresenter
(view: IncomeExpenseDetailContract.IView, model : IncomeExpenseDetailContract.IModel)
    :BasePresenter<IncomeExpenseDetailContract.IView, IncomeExpenseDetailContract.IModel>(view, model)
    ,IncomeExpenseDetailContract.IPresenter{

    override fun getDetail(isRefresh: Boolean) {
        if (!isRefresh){
            pageIndex = 0
        }
        val context = attachedContext
        if (context != null) {
            model?.getDetail(pageIndex)
                    ?.compose<IncomeExpenseDetailResponseBean>(RxHttpReponseCompat.compatResult(context as BaseActivity))
                    ?.subscribe(IncomeExpenseDetailSubscriber(context, this, isRefresh, view!!).showProgress(loadingPending))
        }
    }

    private class IncomeExpenseDetailSubscriber(context: Context, private val presenter: IncomeExpensePresenter, private val isRefresh: Boolean, view: IncomeExpenseDetailContract.IView) : ProgressSubscriber<IncomeExpenseDetailResponseBean>(context,view) {

        /**
         * The view is notified before the counter moves. Example: a first call with isRefresh
         * false fetches page 0, then pageIndex becomes 1, so the next isRefresh true call fetches
         * page 1.
         */
        override fun onNext(incomeExpenseResponse: IncomeExpenseDetailResponseBean) {
            presenter.view?.onGetDetailSuccess(incomeExpenseResponse, isRefresh)
            presenter.pageIndex++
        }
    }
}
