/*
 * Turns a successful registration into a logged-in session in one chain. The returned login data
 * is saved, the profile is fetched, and the view hears of success only after the profile is saved.
 */
package cc.topop.gacha.ui.login.presenter

import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.RegisterContract
import mine.MineModel

/**
 * Registration logs the new account in: the login info is stored, the profile fetched and stored,
 * then the view is told.
 */
class RegisterPresenter(view: RegisterContract.IView, model: RegisterContract.Model) :
    BasePresenter<RegisterContract.IView, RegisterContract.Model>(view, model), RegisterContract.Presenter {

    override fun register(phone: String, password: String, verifyCode: String) {
        // Returns without sending anything when no BaseActivity is attached.
        val activity = attachedContext as? BaseActivity ?: return
        model?.register(phone, password, verifyCode)
            ?.compose(RxHttpReponseCompat.compatResult(activity))
            ?.flatMap { loginAuthResponseBean ->
                UserSession.saveLoginInfo(activity, loginAuthResponseBean)
                // A new MineModel is made for each call. Its result goes through the same response
                // check, so a server error here also skips onRegisterSuccess.
                MineModel().getMyInfo().compose(RxHttpReponseCompat.compatResult(activity))
            }
            ?.subscribe(object : ProgressSubscriber<User>(activity, view!!) {
                override fun onNext(user: User) {
                    // The profile is stored before the callback, so whatever reacts to
                    // onRegisterSuccess finds the user already saved.
                    UserSession.saveUserInfo(user)
                    view?.onRegisterSuccess()
                }
            })
    }
}
