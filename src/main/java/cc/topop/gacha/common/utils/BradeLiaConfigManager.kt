/*
 * Fetches the banner config over the network and caches the first successful result in memory;
 * later calls hand back the cached value at once.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import app.bradelia.BradeLiaConfigModel

object BradeLiaConfigManager {


    private var config: BradeLiaBanner? = null


    fun getBradeLiaConfig(activity: BaseActivity, actionResult: (BradeLiaBanner) -> Unit) {
        // Until a result arrives, each call starts its own request.
        val cached = config
        if (cached == null) {
            val model = BradeLiaConfigModel()
            model.bradeLiaConfig()
                .compose(RxHttpReponseCompat.compatResult(activity))
                .subscribe(object : ErrorHandlerSubscriber<BradeLiaBanner>(activity) {
                    override fun onNext(t: BradeLiaBanner) {
                        // Cached before the callback runs; a failed request never reaches onNext,
                        // so config stays null and the next call tries again.
                        config = t
                        actionResult.invoke(t)
                    }
                })
        } else {
            actionResult.invoke(cached)
        }
    }
}
