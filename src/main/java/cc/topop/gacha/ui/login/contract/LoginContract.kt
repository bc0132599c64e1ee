package cc.topop.gacha.ui.login.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ThirdLoginResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.login.view.LoginHelper

/**
 * Sign-in with a platform account (WeChat): the platform's user id and token go to the server. A
 * screen whose user is already signed in binds the WeChat account instead.
 */
interface LoginContract {
    interface LoginView : BaseView {
        fun loginByPlatform(userId: String, platformToken: String)
        fun bindWeixin(weichatAccessToken: String)
        fun onStartLoading()
        fun onStopLoading()
        fun getLoginView(): LoginHelper?
    }

    interface Presenter {
        fun login(userId: String, platformToken: String)
    }

    interface Model {
        fun login(userId: String, platformToken: String): Observable<BaseBean<ThirdLoginResponseBean>>
    }
}
