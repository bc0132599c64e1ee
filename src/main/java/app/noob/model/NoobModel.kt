/*
 * Backs the newcomer contract by forwarding the info and sign-up calls to the inherited
 * mApiService unchanged.
 */
package app.noob.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.ui.noob.contract.NoobContract

class NoobModel : BaseModel(), NoobContract.IModel {

    override fun noobInfo(): Observable<BaseBean<NoobInfo>> {
        return mApiService.noobInfo()
    }

    /**
     * Sign-up yields BaseBeanNoData, so callers get only the status envelope and no payload.
     */
    override fun noobSignUp(): Observable<BaseBeanNoData> {
        return mApiService.noobSignUp()
    }
}
