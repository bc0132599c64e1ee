/*
 * Serves the home page's per-user configs through a Retrofit interface declared privately here, so
 * no shared service has to carry this endpoint.
 */
package cc.topop.gacha.ui.home.model

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.HomeMeConfigs
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.home.contract.GachaActivityContract
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The signed-in user's home settings: the float icons the home page shows.
 */
class HomeModel : GachaActivityContract.IModel {

    private interface HomeMeApi {
        @GET("/v1/home/me/configs")
        fun homeMeConfigs(): Observable<BaseBean<HomeMeConfigs>>
    }

    /**
     * The Retrofit proxy is built on the first request and reused by this model afterwards.
     */
    private val api: HomeMeApi by lazy { RetrofitProvider.createRetrofit().create(HomeMeApi::class.java) }

    override fun homeMeConfigs(): Observable<BaseBean<HomeMeConfigs>> = api.homeMeConfigs()
}
