package cc.topop.gacha.ui.login.view

import app.user.UserSession
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.login.contract.LoginContract

/**
 * Takes a platform authorization's outcome to the screen: a signed-in user binds the account,
 * anyone else signs in with it.
 */
class LoginHelper(private val view: LoginContract.LoginView) {

    fun onAuthorized(platformUserId: String, platformToken: String) {
        view.dismissLoading()
        if (UserSession.isLogin()) {
            view.bindWeixin(platformToken)
        } else {
            view.loginByPlatform(platformUserId, platformToken)
        }
    }

    fun onAuthFailed(msg: String) {
        view.dismissLoading()
        ToastUtils.showShortToast(msg)
    }
}
