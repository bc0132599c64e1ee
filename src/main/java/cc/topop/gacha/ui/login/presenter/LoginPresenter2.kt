/*
 * Runs platform sign-in as two chained requests. Inside flatMap the login result is saved first,
 * and only then is the profile request built, so the saved login always comes before the profile
 * call. Errors from either step reach one subscriber, which also closes the view's loading state.
 */
package cc.topop.gacha.ui.login.presenter

import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.LoginContract
import mine.MineModel

/**
 * Platform sign-in: the server's answer is stored as the login, then the profile is fetched and
 * stored. The view's loading hooks bracket the request.
 */
class LoginPresenter2(view: LoginContract.LoginView, model: LoginContract.Model) :
    BasePresenter<LoginContract.LoginView, LoginContract.Model>(view, model), LoginContract.Presenter {

    override fun login(userId: String, platformToken: String) {
        // With no BaseActivity attached the method returns before onStartLoading, so no loading
        // state is opened.
        val activity = attachedContext as? BaseActivity ?: return
        view?.onStartLoading()
        model?.login(userId, platformToken)
            ?.compose(RxHttpReponseCompat.compatResult(activity))
            ?.flatMap { loginResponse ->
                UserSession.saveLoginInfo(activity, LoginAuthResponseBean(loginResponse.user_id, loginResponse.accessToken, loginResponse.expires))
                // The login response is repacked into LoginAuthResponseBean, so the same
                // saveLoginInfo that registration uses can store it.
                MineModel().getMyInfo().compose(RxHttpReponseCompat.compatResult(activity))
            }
            ?.subscribe(object : ProgressSubscriber<User>(activity, view!!) {
                override fun onNext(user: User) {
                    UserSession.saveUserInfo(user)
                    // Loading ends only after the profile is saved; a failure in either request
                    // goes to onError instead.
                    view?.onStopLoading()
                }

                override fun onError(e: Throwable) {
                    // ProgressSubscriber's own error handling runs before the view's loading state
                    // is closed.
                    super.onError(e)
                    view?.onStopLoading()
                }
            })
    }
}
