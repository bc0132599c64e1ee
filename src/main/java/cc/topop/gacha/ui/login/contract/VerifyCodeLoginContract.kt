/*
 * Contract for SMS-code login in two steps. getAuthSendSmsCode requests a code, and its model call
 * returns a response with no data. verifyCodeLogin then sends the phone and code and returns a
 * wrapped auth response. Unlike the other login contracts, the roles here are named IModel and
 * IPresenter.
 */
package cc.topop.gacha.ui.login.contract

import io.reactivex.Observable
import retrofit2.http.Body
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsev4.AuthMobileCodeRequest
import cc.topop.gacha.ui.base.view.BaseView

interface VerifyCodeLoginContract {
    interface IView : BaseView {
        fun onGetAuthSendSmsCodeSuccess(): Unit
        fun verifyCodeLoginSuccess(): Unit
    }

    interface IModel {
        fun getAuthSendSmsCode(@Body body: AuthMobileCodeRequest): Observable<BaseBeanNoData>
        fun verifyCodeLogin(phone: String, verifyCode: String): Observable<BaseBean<LoginAuthResponseBean>>
    }

    interface IPresenter {
        fun getAuthSendSmsCode(@Body body: AuthMobileCodeRequest): Unit
        fun verifyCodeLogin(phone: String, verifyCode: String): Unit
    }
}
