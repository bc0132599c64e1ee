package cc.topop.gacha.ui.signinmvp.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import cc.topop.gacha.bean.responsebean.SignInResponse
import io.reactivex.Observable

class SignInModel : BaseModel() {

    fun getSignInData(): Observable<BaseBean<SignInDataGetResponse>> {
        return mApiService.getSignInData()
    }

    fun signIn(): Observable<BaseBean<SignInResponse>> {
        return mApiService.signIn()
    }
}
