/*
 * Contract for phone-and-password login: the presenter triggers it, the model returns the result
 * as an Observable of a wrapped auth response, and the view is called back on success.
 */
package cc.topop.gacha.ui.login.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface LoginAuthContract {
    interface Presenter {
        fun loginAuth(phone: String, password: String): Unit
    }

    interface Model {
        fun loginAuth(phone: String, password: String): Observable<BaseBean<LoginAuthResponseBean>>
    }

    interface IView : BaseView {
        fun onLoginAuthSuccess(): Unit
    }
}
