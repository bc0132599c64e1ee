/*
 * Contract for creating an account: the presenter's register starts the request, the model's
 * register returns it as an Observable of the same wrapped auth response the login contracts use,
 * and the view is told on success.
 */
package cc.topop.gacha.ui.login.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Argument order is phone, password, verifyCode, unlike ForgetPwd's phone, verifyCode, password.
 */
interface RegisterContract {
    interface Presenter {
        fun register(phone: String, password: String, verifyCode: String): Unit
    }

    interface Model {
        fun register(phone: String, password: String, verifyCode: String): Observable<BaseBean<LoginAuthResponseBean>>
    }

    interface IView : BaseView {
        fun onRegisterSuccess(): Unit
    }
}
