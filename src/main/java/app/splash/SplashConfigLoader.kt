/*
 * Loads the app configuration for the splash screen and keeps a serialized copy of it on disk.
 * fetchConfigs reads the stored copy and decides from it whether to refetch from the network;
 * loadSplashConfig then matches each splash ad to an image file already downloaded.
 * getConfigsFromNet fetches fresh configs, writes them to the same file through saveConfigsToFile
 * and applies them with ConfigsNetObserver, which is how the stored copy gets written for later
 * reads.
 */
package app.splash

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.DownLoadUtils
import cc.topop.gacha.common.utils.SerializableUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SplashConfigLoader {
    //从服务器获取开屏数据
    private var TAG = this::class.java.name

    fun getTag(): String = TAG

    fun fetchConfigs(
        activity: BaseActivity?,
        fetchSuccess: (Configs) -> Unit,
        fetchError: (Throwable) -> Unit,
        refresh: Boolean = false
    ) {
        // Emits the stored configs once, or an error when the file is absent, unreadable or not a
        // Configs; a null open_screen_ads makes the !! throw, which the catch also turns into an
        // error.
        val local: Observable<Configs> =
            Observable.create<Configs> { emitter ->
                try {
                    TLog.d(TAG, Constants.SPLASH_SETTING.SPLASH_PATH)
                    val file =
                        Constants.SPLASH_SETTING.getSerialFile(Constants.app_config)
                    if (file == null || !file.exists()) {
                        TLog.d(TAG, "找不到配置存储文件")
                        emitter.onError(Throwable("找不到配置存储文件"))
                        return@create
                    }
                    val stored = SerializableUtils.readObject(file)
                    if (stored == null) {
                        TLog.d(TAG, "读取配置文件失败")
                        emitter.onError(Throwable("读取配置文件失败"))
                    } else {
                        val configs = stored as Configs
                        for (adBean in configs.open_screen_ads!!) {
                            TLog.d(
                                TAG,
                                "从本地获取分类信息成功，priority= " + adBean.priority +
                                        " , image = " + adBean.image + ",name = " + adBean.title +
                                        "，privacy_url = " + configs.policy?.privacy?.target_uri + " "
                            )
                        }
                        TLog.d(TAG, "读取网络配置，is_auditing = " + configs.is_auditing)
                        emitter.onNext(configs)
                        emitter.onComplete()
                    }
                } catch (e: Throwable) {
                    TLog.d(TAG, "读取配置文件失败")
                    emitter.onError(e)
                }
            }
        // If the stored read fails, flatMap never runs and the error goes straight to fetchError,
        // so without a stored file no network fetch happens.
        val observable =
            local.flatMap<Configs> { configs ->
                if (activity == null) {
                   local.compose(RxHttpReponseCompat.normalTransformer<Configs>())
                } else if (configs.free_shipping_quantity?.toInt() == 0 || configs.free_shipping_quantity == null || refresh == true) {
                   RetrofitProvider.getApiService().getConfigs()
                        .compose(
                            RxHttpReponseCompat.compatResult<Configs>(activity)
                        )
                } else {
                   local.compose(RxHttpReponseCompat.normalTransformer<Configs>())

                }
            }
        (if (activity == null) GachaApplication.getInstance()!! else activity)?.let {
            observable.subscribe(ConfigsSubscriber(fetchSuccess,fetchError, it))
        }
    }

    /**
     * Success needs both a fetched config and at least one ad image already in the cache
     * directory; every other outcome reaches onError.
     */
    fun loadSplashConfig(
        baseActivity: BaseActivity,
        onSuccess: (Configs) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        fetchConfigs(baseActivity, fetchSuccess = {
            getConfigsSplashFromLocal(onError, onSuccess, it)
        }, fetchError = { onError(it) })
    }

    private fun getConfigsSplashFromLocal(
        noData: (Throwable) -> Unit,
        configsSplash: (Configs) -> Unit,
        any: Configs
    ) {
        TLog.d(
            TAG,
            "getConfigsSplashFromLocal: 读取到本地配置, adsSize = ${any.open_screen_ads?.size}"
        )
        val projectsList = any.open_screen_ads

        val cacheDir = Constants.SPLASH_SETTING.getImgSaveDir()
        if (cacheDir == null) {
            noData(Throwable("存储目录路径为空"))
            return
        }
        if (!cacheDir.exists()) cacheDir.mkdirs()

        if (projectsList?.isNotEmpty() == true) {
            var isExit = false

            // A null listing becomes an empty array, so the loop below then finds no matches.
            val cacheFiles = cacheDir.listFiles() ?: emptyArray()

            for (adsBean in projectsList) {
                // 获取原始的 image URL
                val rawFileName = adsBean.image ?: ""
                val targetName = DownLoadUtils.getSafeFileName(rawFileName)
                // A cached file matches only when its name equals the sanitized image name and it
                // is non-empty; zero-length files count as missing.
                val existingFile = cacheFiles.firstOrNull {
                    it.name == targetName && it.length() > 0
                }

                if (existingFile != null) {
                    val absolutePath = existingFile.absolutePath
                    adsBean.splashImgSavePath = absolutePath
                    isExit = true
                    TLog.d(TAG, "匹配到本地资源: ${existingFile.name}")
                } else {
                    TLog.d(TAG, "本地缺失资源: $targetName")
                }
            }

            // One match is enough: with three ads of which one is cached, configsSplash receives
            // all three and only that one has splashImgSavePath set.
            if (isExit) {
                configsSplash(any)
            } else {
                TLog.e(TAG, "所有图片在本地均未找到 (img is empty)")
                noData(Throwable("img is empty"))
            }
        } else {
            noData(Throwable("configs open_screen_ads is empty"))
        }
    }

    /**
     * doOnNext sits before observeOn, so the disk write runs on the io scheduler and only the
     * observer runs on the main thread; isStartService becomes the observer's refresh flag.
     */
    fun getConfigsFromNet(isStartService: Boolean, callback: (() -> Unit)? = null) {
        val observableConfigs: Observable<Configs> = RetrofitProvider.getApiService().getConfigs()
            .compose(RxHttpReponseCompat.compatResultApplication())
        observableConfigs.doOnNext { saveConfigs(it) }.subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ConfigsNetObserver(callback, isStartService))
    }

    private val saveConfigs: (Configs?) -> Unit = { any ->
        if (saveConfigsToFile(any!!)) {
            TLog.d(TAG, "保存配置文件成功")
        } else {
            TLog.d(TAG, "保存配置文件失败")
        }
    }

    /**
     * Writes to the same serial file that fetchConfigs reads and returns the writer's success
     * flag.
     */
    fun saveConfigsToFile(configs: Configs): Boolean {
        return SerializableUtils.writeObject(
            configs,
            Constants.SPLASH_SETTING.getSerialFile(Constants.app_config).absolutePath
        )
    }

}
