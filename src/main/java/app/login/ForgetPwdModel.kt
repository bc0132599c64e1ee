/*
 * Sends a password reset, made of phone number, verification code and new password packed in a
 * ForgetPwdRequestBean, through the inherited mApiService and returns its login auth Observable
 * unchanged.
 */
package app.login

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.ForgetPwdRequestBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.login.contract.ForgetPwdContract

class ForgetPwdModel : BaseModel(), ForgetPwdContract.Model {

    override fun forgetPwdAuth(phoneNum: String, code: String, password: String): Observable<BaseBean<LoginAuthResponseBean>> {
        return mApiService.forgetPwd(ForgetPwdRequestBean(phoneNum, code, password))
    }

}
