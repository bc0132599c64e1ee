/*
 * Passes home requests straight to the API service; fetchRefreshTry joins the base URL and the
 * given path without adding a separator, so the path must supply any slash it needs.
 */
package ui.home.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Blocks
import cc.topop.gacha.bean.responsebean.HomeRecommendResponse
import cc.topop.gacha.data.http.ApiService

import io.reactivex.Observable

class HomeRecommendModel : BaseModel() {

    fun fetchHomeNew(): Observable<BaseBean<HomeRecommendResponse>> {
        return mApiService.getHomeNew()
    }

    fun fetchRefreshTry(url: String): Observable<BaseBean<Blocks<Any>>> {
        return mApiService.refreshTry(ApiService.Companion.getBaseUrl() + url)
    }
}
