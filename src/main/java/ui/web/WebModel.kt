/*
 * Model side of the web contract: each method returns an Observable from the inherited
 * mApiService, and subscribing is left to the caller.
 */
package ui.web

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.ui.web.contract.WebContract

import io.reactivex.Observable

import okhttp3.RequestBody

class WebModel: BaseModel(), WebContract.IModel {
    override fun directPayForH5(
        path: String,
        body: RequestBody
    ): Observable<BaseBean<InDistinctResponse>>{
        // No separator is inserted, so the URL is exactly the current environment's base URL
        // followed by path.
        var url = ApiService.environment.getBaseUrl() + path
        TLog.d("url_path","url = $url")
        return mApiService.directPayForH5(url,body)
    }

    override fun getOpenPlatformUserInfo(map: HashMap<String, Any>): Observable<BaseBean<Any>> {
        return mApiService.getOpenPlatformUserInfo(map)
    }
}
