/*
 * Loads the help list through the model and hands it to the view. getHelps stops quietly if no
 * context or view is attached. Otherwise it wraps the model stream with the response handling from
 * RxHttpReponseCompat and subscribes a HelpSubscriber, which shows progress according to
 * consumeLoadingPending(). onNext reads presenter.view again at reply time, so a view detached
 * before the reply gets no call.
 */
package app.help

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.HelpContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.help.contract.HelpContract

class HelpPresenter(view: HelpContract.IView, model: HelpContract.IModel) :
    BasePresenter<HelpContract.IView, HelpContract.IModel>(view, model),
        HelpContract.IPresenter {

    override fun getHelps() {
        val context = attachedContext ?: return
        val view = view ?: return
        // The cast requires the attached context to be a BaseActivity.
        model?.getHelps()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.subscribe(HelpSubscriber(context, view, this).showProgress(consumeLoadingPending()))
    }

    class HelpSubscriber(context: Context, view: HelpContract.IView, private val presenter: HelpPresenter) : ProgressSubscriber<HelpContainer>(context, view) {
        override fun onNext(t: HelpContainer) {
            presenter.view?.getHelpSuccess(t.helps)
        }
    }
}
