package app.splash

import app.mvp.BasePresenter
import app.splash.model.AdverModel
import cc.topop.gacha.bean.responsebean.RefreshTokenResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.splash.contract.AdverContract

class SplashAdPresenter(view: AdverContract.IView, model: AdverModel) :
    BasePresenter<AdverContract.IView, AdverModel>(view, model), AdverContract.Presenter {

    override fun refreshToken() {
       val observable=model?.refreshToken()
        // The cast requires attachedContext to be a BaseActivity.
        val result=observable?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
        // Both attachedContext and view must be non-null here, or this throws. Only the success case is
        // forwarded to the view.
        result?.subscribe(object : ProgressSubscriber<RefreshTokenResponseBean>(attachedContext!!, view!!) {
            override fun onNext(t: RefreshTokenResponseBean) {
                view?.onRefreshTokenSuccess()
            }

        })
    }

}
