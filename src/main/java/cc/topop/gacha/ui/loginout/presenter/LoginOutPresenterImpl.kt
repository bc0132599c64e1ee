/*
 * Backs the delete-account screen with two requests. loadAccountAssets zips the profile and the
 * cabinet into one result, and deleteAccount sends the deletion and reports success. Both return
 * early when no activity or view is attached.
 */
package cc.topop.gacha.ui.loginout.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.data.model.LoginOutModel
import cc.topop.gacha.ui.loginout.contract.LoginOutPresenter
import cc.topop.gacha.ui.loginout.contract.LoginOutView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The LoginOutModel supplies the profile, cabinet and deletion calls that this presenter chains.
 */
class LoginOutPresenterImpl(view: LoginOutView, model: LoginOutModel) :
    BasePresenter<LoginOutView, LoginOutModel>(view, model), LoginOutPresenter {

    /**
     * The wallet and the cabinet arrive together: the balance as the wallet shows it ("0" when empty).
     */
    override fun loadAccountAssets() {
        val activity = attachedContext as? BaseActivity ?: return
        // The locals hold non-null copies of view and model for building the chain.
        val view = view ?: return
        val model = model ?: return
        // zip emits only when both requests have produced a value. If either one fails, the error
        // goes to onError and onCabinetLoaded is not called.
        Observable.zip(
            model.getMyInfo().compose(RxHttpReponseCompat.compatResult<User>(activity)),
            model.getCabinet().compose(RxHttpReponseCompat.compatResult<IxriNoResponseBean>(activity)),
            BiFunction { user: User, cabinet: IxriNoResponseBean -> Pair(user.gold_2, cabinet) }
        ).subscribe(object : ProgressSubscriber<Pair<String, IxriNoResponseBean>>(activity, view) {
            override fun onNext(t: Pair<String, IxriNoResponseBean>) {
                // Goes through the presenter's current view rather than the captured local, so the
                // callback is skipped if the view is null at this point.
                this@LoginOutPresenterImpl.view?.onCabinetLoaded(t.first, t.second)
            }
        })
    }

    override fun deleteAccount() {
        val activity = attachedContext as? BaseActivity ?: return
        val view = view ?: return
        model?.deleteAccount()
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(activity))
            ?.subscribe(object : ProgressSubscriber<Any>(activity, view) {
                override fun onNext(t: Any) {
                    this@LoginOutPresenterImpl.view?.onLogoutSuccess()
                }
            })
    }
}
