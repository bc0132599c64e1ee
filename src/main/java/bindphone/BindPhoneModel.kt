/*
 * Each of the three methods hands its request straight to mApiService and returns that Observable
 * unchanged, with no state, mapping or subscription here. The caller chooses the endpoint by
 * choosing the method and must subscribe to start the request.
 */
package bindphone

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.gacha.bean.requestbean.BindPhoneV4Request
import cc.topop.gacha.bean.responsebean.BindPhoneNumReponseBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.mine.bindphonenumber.contract.BindPhoneContract
import io.reactivex.Observable

class BindPhoneModel : BaseModel(), BindPhoneContract.IModel {
    override fun registerWithMobile(request: BindPhoneV4Request): Observable<BaseBean<LoginAuthResponseBean>> {
        return mApiService.registerWithMobile(request)
    }

    /**
     * Takes the same request and response types as bindPhone but goes to the change-number
     * endpoint.
     */
    override fun changePhone(request: BindPhoneNumRequestBean): Observable<BaseBean<BindPhoneNumReponseBean>> {
        return mApiService.changePhoneNum(request)
    }

    override fun bindPhone(request: BindPhoneNumRequestBean): Observable<BaseBean<BindPhoneNumReponseBean>> {
        return mApiService.bindPhoneNum(request)
    }
}
