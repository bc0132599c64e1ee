/*
 * Provides the splash contract's token refresh: each call builds a new, default-constructed
 * request bean and hands back the API service's observable without subscribing to it.
 */
package app.splash.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.RefreshTokenRequestBean
import cc.topop.gacha.bean.responsebean.RefreshTokenResponseBean
import cc.topop.gacha.ui.splash.contract.AdverContract
import io.reactivex.Observable

class AdverModel: BaseModel(),AdverContract.Model {
    override fun refreshToken(): Observable<BaseBean<RefreshTokenResponseBean>> {
        return mApiService.refreshToken(RefreshTokenRequestBean())
    }

}
