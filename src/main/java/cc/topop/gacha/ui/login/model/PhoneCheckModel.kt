/*
 * Supplies PhoneCheckPresenter's registration check by wrapping the number in a request bean and
 * returning the server call unsubscribed.
 */
package cc.topop.gacha.ui.login.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.RegisterJudgeRequestBean
import cc.topop.gacha.bean.responsebean.RegisterJudgeResponseBean
import cc.topop.gacha.ui.login.contract.LoginRegisterContract
import io.reactivex.Observable

/**
 * Asks the server whether a phone number already has an account.
 */
class PhoneCheckModel : BaseModel(), LoginRegisterContract.Model {
    override fun judgeRegister(phone: String): Observable<BaseBean<RegisterJudgeResponseBean>> {
        // The number goes into the request as given, with no trimming or format check here.
        return mApiService.judgeRegister(RegisterJudgeRequestBean(phone))
    }
}
