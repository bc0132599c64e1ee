/*
 * Contract for deciding whether a phone number should log in or register: the presenter's
 * loginRegister drives the model's judgeRegister check, and the view is sent to toLogin or
 * toRegister with the same phone.
 */
package cc.topop.gacha.ui.login.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.RegisterJudgeResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface LoginRegisterContract {
    interface Presenter {
        fun loginRegister(phone: String): Unit
    }

    interface Model {
        fun judgeRegister(phone: String): Observable<BaseBean<RegisterJudgeResponseBean>>
    }

    interface IView : BaseView {
        fun toLogin(phone: String): Unit
        fun toRegister(phone: String): Unit
    }
}
