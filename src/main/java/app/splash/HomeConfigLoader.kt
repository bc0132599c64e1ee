/*
 * Supplies the home config in two ways: fetchHomeConfig reads the copy serialized on the device,
 * and requestHomeConfig fetches it from the server and writes that copy before passing it on. Both
 * send their result through HomeConfigSubscriber, which calls the given success or error callback.
 * getLocalHomeConfig reads the same file at once, without a stream.
 */
package app.splash

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import cc.topop.gacha.bean.responsebean.HomeConfig
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.SerializableUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity

object HomeConfigLoader {

    /**
     * A missing file, a null or unreadable object, or an object of another type all reach
     * fetchError instead of fetchSuccess.
     */
    fun fetchHomeConfig(
        baseActivity: BaseActivity,
        fetchSuccess: (HomeConfig) -> Unit,
        fetchError: (Throwable) -> Unit
    ) {
        Observable.create<HomeConfig> {
            try {
                val file = Constants.SPLASH_SETTING.getSerialFile(Constants.home_config)//获取序列化路径
                TLog.d(SplashHelper.TAG, "file path = ${file.absoluteFile}")
                // requestHomeConfig is the only code here that writes this file, so the file is
                // missing until a request has succeeded once.
                if (!file.exists()) {
                    TLog.d(SplashHelper.TAG, "找不到配置存储文件")
                    it.onError(Throwable("找不到配置存储文件"))
                    return@create
                }
                val stored = SerializableUtils.readObject(file)
                if (stored != null) {
                    // An object of another type throws a ClassCastException here, and the catch
                    // below turns it into an error.
                    val config = stored as HomeConfig
                    TLog.d(SplashHelper.TAG, "home config data is $config")
                    it.onNext(config)
                    it.onComplete()
                } else {
                    TLog.d(SplashHelper.TAG, "读取配置文件失败")
                    it.onError(Throwable("读取配置文件失败"))
                }
            } catch (e: Throwable) {
                TLog.d(SplashHelper.TAG, "读取配置文件失败")
                it.onError(e)
            }
        }.compose(RxHttpReponseCompat.normalTransformer())
            .subscribe(HomeConfigSubscriber(
                mActivity = baseActivity,
                fetchSuccess = fetchSuccess,
                fetchError = fetchError
            ))
    }

    /**
     * The home config last saved on this device, read at once; null when none was saved or it
     * can't be read.
     */
    fun getLocalHomeConfig(): HomeConfig? =
        SerializableUtils.readObject(Constants.SPLASH_SETTING.getSerialFile(Constants.home_config)) as? HomeConfig

    /**
     * Fetches the home config from the server and saves it where fetchHomeConfig reads it.
     */
    fun requestHomeConfig(
        baseActivity: BaseActivity,
        fetchSuccess: (HomeConfig) -> Unit,
        fetchError: (Throwable) -> Unit
    ) {
        RetrofitProvider.getApiService().getHomeConfigs()
            .compose(RxHttpReponseCompat.compatResult(baseActivity))
            .doOnNext {
                // Writing happens before the subscriber sees the value, so later reads find it; if
                // the write throws, the stream sends fetchError instead of fetchSuccess.
                SerializableUtils.writeObject(it, Constants.SPLASH_SETTING.getSerialFile(Constants.home_config).absolutePath)
            }
            .subscribe(HomeConfigSubscriber(
                mActivity = baseActivity,
                fetchSuccess = fetchSuccess,
                fetchError = fetchError
            ))
    }

    /**
     * onError is overridden without calling the parent, so fetchError alone handles every failure.
     */
    class HomeConfigSubscriber(
        mActivity: BaseActivity,
        private val fetchSuccess: (HomeConfig) -> Unit,
        private val fetchError: (Throwable) -> Unit
    ) : ErrorHandlerSubscriber<HomeConfig>(mActivity) {

        override fun onNext(configs: HomeConfig) {
            fetchSuccess(configs)
        }

        override fun onError(e: Throwable) {
            fetchError(e)
        }
    }
}
