/*
 * Applies a configuration fetched from the network to the application. It records the audit flag
 * and the configs, sets up the policy version and URI checks, may schedule splash downloads, and
 * routes ad videos through the player proxy. The optional callback runs after a success and after
 * an error alike, so the caller continues either way.
 */
package app.splash

import app.player.PlayerController
import splash.SplashTaskUtils
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.PolicyVersionUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ConfigsNetObserver(private val callback: (() -> Unit)?, private val refresh: Boolean) : Observer<Configs> {
    override fun onNext(config: Configs) {
        // A missing is_auditing counts as false.
        GachaApplication.getInstance()?.setAuditing(config.is_auditing ?: false)
        GachaApplication.getInstance()?.setConfigs(config)
            TLog.d(
                SplashConfigLoader.getTag(),
                "config privacy url  -> " + config.policy?.privacy?.target_uri
            )
            val versionUtils: PolicyVersionUtils = PolicyVersionUtils
            versionUtils.init(
                config.policy?.privacy?.version,
                config.policy?.user?.version
            )
            versionUtils.initPolicyUri(
                config.policy?.privacy?.target_uri,
                config.policy?.user?.target_uri
            )
            GachaApplication.getInstance()?.let { app ->
                val isAgreePrivacy = versionUtils.isAgreeAndNotUpgrade()
                TLog.d(
                    SplashConfigLoader.getTag(),
                    "isStartService = $refresh, isAgreePrivacy =$isAgreePrivacy"
                )
                // Downloads are scheduled only when the caller asked for a refresh and the policy
                // check that init just fed returns true.
                if (refresh && isAgreePrivacy) {
                    SplashTaskUtils.scheduleSplashDownload(app.applicationContext, config)
                }
            }
            config.open_screen_ads?.let { ads ->
                for (bean in ads) {
                    // Each ad that has a video URL gets it replaced by the proxy's URL for it, so
                    // playback goes through the proxy.
                    if (bean.video_url != null) {
                        bean.video_url =
                            PlayerController.getProxy(GachaApplication.getInstance()!!)
                                ?.getProxyUrl(bean.video_url)
                    }
                }
            }
        callback?.invoke()
    }

    override fun onError(e: Throwable) {
        TLog.e(SplashConfigLoader.getTag(), "getConfigsFromNetSubscribe throwMsg=$e")
        callback?.invoke()
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

}
