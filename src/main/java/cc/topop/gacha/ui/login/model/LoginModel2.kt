/*
 * Builds the platform sign-in request with the platform fixed as "wechat". The observable is
 * returned unsubscribed to LoginPresenter2, which subscribes to it.
 */
package cc.topop.gacha.ui.login.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.ThirdLoginRequestBean
import cc.topop.gacha.bean.responsebean.ThirdLoginResponseBean
import cc.topop.gacha.ui.login.contract.LoginContract
import io.reactivex.Observable

/**
 * Signs in with the WeChat account's user id and token.
 */
class LoginModel2 : BaseModel(), LoginContract.Model {
    override fun login(userId: String, platformToken: String): Observable<BaseBean<ThirdLoginResponseBean>> {
        return mApiService.thirdLogin("wechat", ThirdLoginRequestBean(userId, platformToken))
    }
}
