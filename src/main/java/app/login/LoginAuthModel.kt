/*
 * Performs phone and password login by packing both values into a LoginAuthRequestBean and handing
 * it to the inherited mApiService, returning its Observable to the caller without change.
 */
package app.login

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.LoginAuthRequestBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.login.contract.LoginAuthContract

class LoginAuthModel : BaseModel(), LoginAuthContract.Model {

    override fun loginAuth(phoneNum: String, password: String): Observable<BaseBean<LoginAuthResponseBean>> {
        return mApiService.loginAuth(LoginAuthRequestBean(phoneNum, password))
    }

}
