/*
 * Forwards third-party sign-in calls to the inherited mApiService: one passes a provider string
 * and a ready-made ThirdAuthRequest straight through, while the other builds its request body from
 * an account id and token.
 */
package app.login

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.ThirdAuthRequest
import cc.topop.gacha.bean.requestbean.ThirdLoginRequestBean
import cc.topop.gacha.bean.responsebean.AuthResponse
import cc.topop.gacha.bean.responsebean.ThirdLoginResponseBean
import cc.topop.gacha.ui.login.contract.ThirdLoginContract

class ThirdLoginModel : BaseModel(), ThirdLoginContract.Model {
    override fun thirdAuth(provider: String, mThirdAuthRequest: ThirdAuthRequest): Observable<BaseBean<AuthResponse>> {
        return mApiService.thirdAuth(provider, mThirdAuthRequest)
    }

    /**
     * The account id and weixinToken go, in that order, into a ThirdLoginRequestBean sent to
     * loginWithWechat.
     */
    override fun thirdV4Login(accountId: String, weixinToken: String): Observable<BaseBean<ThirdLoginResponseBean>> {
        return mApiService.loginWithWechat(ThirdLoginRequestBean(accountId, weixinToken))
    }
}
