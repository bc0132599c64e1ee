/*
 * Runs a paged keyword search for the view. When isRefresh is false, the search restarts at page
 * 0; when it is true, it continues from searchPage. Each result that passes compatResult bumps
 * searchPage before SearchSubscriber hands it, with the flag, to the view.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSearchContract

class BradeLiaSearchPresenter: BasePresenter<BradeLiaSearchContract.IView, BradeLiaSearchContract.IModel>, BradeLiaSearchContract.IPresenter {
    private var searchPage = 0
    constructor(view: BradeLiaSearchContract.IView, model: BradeLiaSearchContract.IModel):super(view, model)

    override fun bradeLiaSearch(highLightKey: String?, isRefresh: Boolean) {
        if (!isRefresh) {
            searchPage = 0
        }
        attachedContext?.let {ctx ->
            view?.let { v ->
                model?.bradeLiaSearch(highLightKey, searchPage)?.compose(RxHttpReponseCompat.compatResult(ctx as BaseActivity))
                        ?.doOnNext {
                            // The counter moves here, before the subscriber sees the result, so a
                            // failed request leaves searchPage unchanged and is repeated with the
                            // same page. The subscriber is built with showProgress(false).
                            searchPage++
                        }
                        ?.subscribe(SearchSubscriber(ctx, v, isRefresh).showProgress(false))
            }
        }
    }

    class SearchSubscriber(context: Context, private val view: BradeLiaSearchContract.IView, private val refresh: Boolean): ProgressSubscriber<BradeLiaMachineProducts>(context, view){

        override fun onNext(t: BradeLiaMachineProducts) {
            view.onBradeLiaSearchSuccess(t, refresh)
        }
    }
}
