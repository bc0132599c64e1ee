/*
 * Keeps the local search history in a database session: it adds entries, clears them all and loads
 * them. Each operation runs inside an Observable passed through the shared normal transformer.
 * When the attached context is a BaseActivity, each resulting disposable is registered with it,
 * and only clear and load report back to the view.
 */
package app.search.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.local.SearchHistory
import cc.topop.gacha.common.expand.checkContextIsBaseActivity
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.DbSessionFactory
import cc.topop.gacha.ui.search.contract.HistoryContract
import io.reactivex.Observable
import dao.DaoSession

class HistoryPresenter(view: HistoryContract.IView,model: HistoryContract.IModel):BasePresenter<HistoryContract.IView, HistoryContract.IModel>(view, model),
    HistoryContract.IPresenter {

    /**
     * Opened once in init; every history operation in this presenter goes through it.
     */
    val daoSession: DaoSession

    init {
        // Requires a context to be attached when the presenter is built; a null context throws
        // here.
        daoSession = DbSessionFactory.createHistoryDession(attachedContext!!)
    }

    /**
     * A null text is ignored. Otherwise the method scans every stored record for an equal text, so
     * the cost grows with the size of the history.
     */
    override fun addHistory(text: String?) {
        if (text == null) return
        Observable.create<Boolean> {
            var isExist = false
            for (record in daoSession.searchHistoryDao.loadAll()) {
                if (record.text == text) {
                    isExist = true
                    break
                }
            }
            // The entry is built with the current time in milliseconds as its first argument.
            val history = SearchHistory(System.currentTimeMillis(), text)
            // Existing entries are updated, new ones inserted
            if (isExist) {
                daoSession.searchHistoryDao.update(history)
            } else {
                daoSession.searchHistoryDao.insert(history)
            }
            it.onNext(true)
            it.onComplete()
        }
            .compose(RxHttpReponseCompat.normalTransformer())
            .subscribe{
            }
            ?.let { disposable ->
                attachedContext?.checkContextIsBaseActivity { activity ->
                    activity.addDisposable(disposable)
                }

            }
    }

    /**
     * Deletes every stored entry, then calls clearHistorySuccess on the view if one is attached.
     */
    override fun clearHistory() {
        Observable.create<Boolean> {
            daoSession.searchHistoryDao.deleteAll()
            it.onNext(true)
            it.onComplete()
        }
            .compose(RxHttpReponseCompat.normalTransformer())
            .subscribe{
                view?.clearHistorySuccess()
            }
            ?.let { disposable ->
                attachedContext?.checkContextIsBaseActivity { activity ->
                    activity.addDisposable(disposable)
                }

            }

    }

    /**
     * Loads all records and emits a copy of the list made with toList; an empty store emits an
     * empty list.
     */
    override fun getHistory() {
        Observable.create<List<SearchHistory>> {
           val history = daoSession.searchHistoryDao.loadAll()
            it.onNext(history.toList())
            it.onComplete()
        }
            .compose(RxHttpReponseCompat.normalTransformer())
            .subscribe{
                view?.showHistoryData(it)
            }
            ?.let { disposable ->
                attachedContext?.checkContextIsBaseActivity { activity ->
                    activity.addDisposable(disposable)
                }
            }
    }
}
