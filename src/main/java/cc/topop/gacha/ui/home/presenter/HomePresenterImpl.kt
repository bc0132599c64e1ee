/*
 * Requests the home configs through the model and passes the unwrapped result to the home view,
 * with the progress indicator turned off.
 */
package cc.topop.gacha.ui.home.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.HomeMeConfigs
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.home.contract.GachaActivityContract

/**
 * Loads the user's home settings and hands them to the home page.
 */
class HomePresenterImpl(view: GachaActivityContract.IView, model: GachaActivityContract.IModel) :
        BasePresenter<GachaActivityContract.IView, GachaActivityContract.IModel>(view, model),
        GachaActivityContract.IPresenter {

    override fun homeMeConfigs() {
        // A safe cast is used, so a context that is not a BaseActivity makes the call return
        // without a request rather than throw.
        val activity = attachedContext as? BaseActivity ?: return
        val view = view ?: return
        model?.homeMeConfigs()
                ?.compose(RxHttpReponseCompat.compatResult(activity))
                ?.subscribe(object : ProgressSubscriber<HomeMeConfigs>(activity, view) {
                    override fun onNext(t: HomeMeConfigs) {
                        // Reads the presenter's view at delivery time rather than the local
                        // captured before the request.
                        this@HomePresenterImpl.view?.onHomeMeConfigs(t)
                    }
                }.showProgress(false))
    }
}
