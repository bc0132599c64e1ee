/*
 * Fetches the year-card config list from the API service; the single call takes no arguments and
 * returns the service's observable unchanged.
 */
package app.yearcard.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.AnnualCardConfigsResponse
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameConfigContract

/** The year-card configs (card types, years, rules). */
class MemberGameConfigModel : BaseModel(), MemberGameConfigContract.IModel {
    override fun getAnnualCardConfigs(): Observable<BaseBean<AnnualCardConfigsResponse>> = mApiService.getAnnualCardConfigs()
}
