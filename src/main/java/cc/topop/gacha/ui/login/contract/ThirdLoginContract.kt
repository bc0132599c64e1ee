/*
 * Contract for third-party sign-in: the presenter exposes only thirdAuth, while the model also
 * offers thirdV4Login, which takes a type and a code.
 */
package cc.topop.gacha.ui.login.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.ThirdAuthRequest
import cc.topop.gacha.bean.responsebean.AuthResponse
import cc.topop.gacha.bean.responsebean.ThirdLoginResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface ThirdLoginContract {
    interface Presenter {
        fun thirdAuth(type: String, request: ThirdAuthRequest): Unit
    }

    interface Model {
        fun thirdV4Login(type: String, code: String): Observable<BaseBean<ThirdLoginResponseBean>>
        fun thirdAuth(type: String, request: ThirdAuthRequest): Observable<BaseBean<AuthResponse>>
    }

    interface IView : BaseView {
        fun onThirdLoginSuccess(): Unit
        /**
         * The token may be null.
         */
        fun jumpBindMobile(token: String?): Unit
        fun onThirdAuthSuccess(key:String,openId:String) 
        fun onThirdAuthError( msg:String)

        /**
         * This has an empty body and defaults key to an empty string, so implementers need not
         * override it.
         */
        fun notifyView(key: String?="") {

        }
    }
}
