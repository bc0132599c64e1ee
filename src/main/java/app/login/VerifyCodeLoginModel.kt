/*
 * Supports SMS code login in two calls on the inherited mApiService: one asks for a code to be
 * sent for an AuthMobileCodeRequest, and the other logs in with the phone number and the received
 * code.
 */
package app.login

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.LoginAuthRequestBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsev4.AuthMobileCodeRequest
import cc.topop.gacha.ui.login.contract.VerifyCodeLoginContract

class VerifyCodeLoginModel : BaseModel(), VerifyCodeLoginContract.IModel {
    override fun getAuthSendSmsCode(request: AuthMobileCodeRequest): Observable<BaseBeanNoData> = mApiService.getAuthSendSmsCode(request)

    /**
     * LoginAuthRequestBean is reused here, with the code in the second constructor slot where
     * LoginAuthModel passes the password, and null as the third argument.
     */
    override fun verifyCodeLogin(phoneNumber: String, verifyCode: String): Observable<BaseBean<LoginAuthResponseBean>> =
        mApiService.verifyCodeLogin(LoginAuthRequestBean(phoneNumber, verifyCode, null))
}
