package cc.topop.gacha.ui.splash.presenter

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.reponsebean.Configs
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.data.http.RetrofitProvider
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The app configs in the form the classify page reads them: its category tabs and its price and
 * sort filter rows.
 */
object ConfigManager {

    private interface ConfigsApi {
        @GET("/v1/configs")
        fun getConfigs(): Observable<BaseBean<Configs>>
    }

    private val api: ConfigsApi by lazy { RetrofitProvider.createRetrofit().create(ConfigsApi::class.java) }

    /**
     * Fetches the configs from the server; the result arrives on the main thread.
     */
    fun fetchConfigs(): Observable<Configs> =
            api.getConfigs().compose(RxHttpReponseCompat.compatResultApplication<Configs>(false))
}
