/*
 * Backs the newcomer check-in contract by passing both calls straight to the inherited
 * mApiService; the Observables are neither transformed nor subscribed here, so the presenter owns
 * threading and subscription.
 */
package app.noob.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.SignBoxPrizes
import cc.topop.gacha.bean.responsebean.SignInBoxs
import cc.topop.gacha.ui.noob.contract.NoobCheckInContract

class NoobCheckInModel: BaseModel(), NoobCheckInContract.IModel {

    override fun noobSigin(): Observable<BaseBean<SignBoxPrizes>> {
        return mApiService.noobSigin()
    }

    override fun noobSigninBoxs(): Observable<BaseBean<SignInBoxs>> {
        return mApiService.noobSigninBoxs()
    }
}
