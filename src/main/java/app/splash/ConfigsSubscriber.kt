/*
 * Stores configs received by a subscription in the application, treating a missing is_auditing as
 * false, then hands the configs or any error to the supplied callbacks.
 */
package app.splash

import android.content.Context
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.utils.TLog

/**
 * The context argument is cast to Context when the subscriber is built, so a non-Context value
 * throws at construction.
 */
class ConfigsSubscriber(
    private val fetchSuccess: (Configs) -> Unit,
    private val fetchError: (Throwable) -> Unit,
    context: Any?
) : ErrorHandlerSubscriber<Configs>(context as Context) {

    override fun onNext(t: Configs) {
        GachaApplication.getInstance()?.setConfigs(t)
        TLog.d(SplashConfigLoader.getTag(), "config=$t")
        GachaApplication.getInstance()?.setAuditing(t.is_auditing ?: false)

        fetchSuccess(t)
    }

    override fun onError(e: Throwable) {
        TLog.d(SplashConfigLoader.getTag(), "config=$e")
        fetchError(e)
    }
}
