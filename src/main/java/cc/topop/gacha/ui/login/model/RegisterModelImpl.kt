/*
 * Builds the registration request for RegisterPresenter, which chains a profile fetch onto the
 * returned observable.
 */
package cc.topop.gacha.ui.login.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.LoginAuthRequestBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.login.contract.RegisterContract
import io.reactivex.Observable

/**
 * Registers a phone number with its SMS code and the chosen password.
 */
class RegisterModelImpl : BaseModel(), RegisterContract.Model {
    override fun register(phone: String, password: String, verifyCode: String): Observable<BaseBean<LoginAuthResponseBean>> {
        // The bean is built with the code second and the password third, which is not the order of
        // this method's parameters.
        return mApiService.register(LoginAuthRequestBean(phone, verifyCode, password))
    }
}
