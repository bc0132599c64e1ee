/*
 * Contract for resetting a password: the presenter starts the reset from a phone, a code and a new
 * password, the model returns it as an Observable of a wrapped auth response, and the view is told
 * on success.
 */
package cc.topop.gacha.ui.login.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface ForgetPwdContract {
    interface Presenter {
        fun forgetPwdAuth(phone: String, verifyCode: String, password: String): Unit
    }

    interface Model {
        fun forgetPwdAuth(phone: String, verifyCode: String, password: String): Observable<BaseBean<LoginAuthResponseBean>>
    }

    interface IView : BaseView {
        fun onForgetPwdAuthSuccess(): Unit
    }
}
