/*
 * Loads raffles one page at a time. The next page number is kept in page and advances only after
 * the view has received a page.
 */
package app.raffle

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.Raffles
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.raffle.contract.RaffleListContract

class RaffleListPresenter(view: RaffleListContract.IView, model: RaffleListContract.IModel)
    : BasePresenter<RaffleListContract.IView, RaffleListContract.IModel>(view, model), RaffleListContract.IPresenter {

    var page = 0

    /**
     * With refresh false the list restarts at page 0; with refresh true the current page is
     * requested. For example, refresh false loads page 0 and page becomes 1, then refresh true
     * loads page 1.
     */
    override fun getRaffles(refresh: Boolean) {
        if (!refresh) page = 0
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.getRaffles(page)
                            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                            ?.subscribe(RaffleListSubscriber(context, view, refresh, this)
                                    .showProgress(consumeLoadingPending()))
                }
            }
        }
    }

    companion object {
        class RaffleListSubscriber(context: Context, private val listView: RaffleListContract.IView,
                                   private val refresh: Boolean, private val rafflePresenter: RaffleListPresenter)
            : ProgressSubscriber<Raffles>(context, listView) {
            override fun onNext(t: Raffles) {
                listView.onGetRafflesSuccess(t, refresh)
                // The counter moves only on success. A failed request leaves page unchanged, so
                // the next call asks for the same page again.
                rafflePresenter.page ++
            }
        }
    }
}
