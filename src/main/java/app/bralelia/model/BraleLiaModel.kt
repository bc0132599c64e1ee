/*
 * Passes detail, favorite and favorites-list requests straight to mApiService and returns its
 * Observables untouched, leaving subscription to callers.
 */
package app.bralelia.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeContainerResponse
import cc.topop.gacha.ui.bralelia.contract.BraleLiaContract

class BraleLiaModel : BaseModel(), BraleLiaContract.IBraleLiaModel {
    /**
     * userId may be null and is forwarded as it is.
     */
    override fun getMangHeMachine(
        id: Long,
        userId: Long?
    ): Observable<BaseBean<MangHeBoxDetailResponse>> {
        return mApiService.getMangHeMachine(id, userId)
    }

    /**
     * Adding and removing a favorite take the same id and both return BaseBeanNoData, so a
     * successful result carries no payload.
     */
    override fun mangHeMachineIdFavorite(id: Long): Observable<BaseBeanNoData> {
        return mApiService.mangHeMachineIdFavorite(id)
    }

    override fun mangHeMachineIdFavoriteDelete(id: Long): Observable<BaseBeanNoData> {
        return mApiService.mangHeMachineIdFavoriteDelete(id)
    }

    override fun meFavoriteManghe(page: Int): Observable<BaseBean<MangHeContainerResponse>> {
        return mApiService.meFavoriteManghe(page)
    }
}
