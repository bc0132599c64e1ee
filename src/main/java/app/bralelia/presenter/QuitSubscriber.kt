/*
 * Reports the outcome of a quit call. On success, the view receives the quit flag and state given
 * at construction.
 */
package app.bralelia.presenter

import android.content.Context
import android.util.Log

import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

class QuitSubscriber constructor(context: Context, view: BraleLiaCellContract.IView, private val presenter: BraleLiaCellPresenter, private val quit: Boolean, private val quitState: Boolean?) : ProgressSubscriber<Any>(context, view) {
    override fun onNext(t: Any) {
        Log.d("manghe_quit","manghe_quit = true ")
        presenter.currentView?.onGetMangHeQuit(quit,quitState)
    }

    /**
     * After the base error handling, the view is told quit true and state false, whatever flags
     * were passed in.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.currentView?.onGetMangHeQuit(true,false)
    }
}
