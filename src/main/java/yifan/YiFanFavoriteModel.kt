/*
 * Implements the favorite contract by passing add, delete and paged-list requests straight to the
 * inherited API service, returning its Observables with no caching or mapping.
 */
package yifan

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract

class YiFanFavoriteModel:BaseModel(),YiFanFavoriteContract.IYiFanModel {

    override fun addYiFanFavorite(id: Long): Observable<BaseBeanNoData> {
       return mApiService.addYiFanFavorite(id)
    }

    override fun deleteYiFanFavorite(id: Long): Observable<BaseBeanNoData> {
        return mApiService.deleteYiFanFavorite(id)
    }

    /**
     * The page number reaches the service as given, with no checks.
     */
    override fun getMeFavoriteYiFan(page: Int): Observable<BaseBean<YiFanResponse>> {
        return mApiService.getMeFavoriteYiFan(page)
    }

}
