/*
 * Drives the SolvaTix countdown as an RxJava observer. Each emission points the activity's timer
 * at the group config's start time before the activity begins, and at its end time afterwards. It
 * then posts an empty ExpireData on RxBus so list dialogs refresh their row countdowns. The
 * emitted number itself is not used. The Disposable goes to the activity, and errors and
 * completion are ignored.
 */
package cc.topop.gacha.ui.solvatix.view

import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.rx.RxBus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.ralretor.ExpireData

class SolvaTixCountdownObserver(
    val eggDetail: EggDetailResponseBean?,
    val activity: SolvaTixActivity
) : Observer<Any> {

    fun updateCountdown(it: Long) {
        val groupConfig = eggDetail?.machine?.group_config
        if (groupConfig?.isNotStart() == true) {
            activity.getSolvaTixViews()?.endTip?.text = "距离活动开始还剩"
            activity.getSolvaTixViews()?.groupOnTimeView?.apply {
                setEndTime(eggDetail?.machine?.group_config?.start_time)
            }
        } else {
            activity.getSolvaTixViews()?.endTip?.text = "距离活动结束还剩"
            activity.getSolvaTixViews()?.groupOnTimeView?.apply {
                setEndTime(eggDetail?.machine?.group_config?.end_time)
            }

        }
        RxBus.getDefault()?.post(ExpireData(null, null))
    }

    override fun onSubscribe(d: Disposable) {
        activity.setCountdownDisposable(d)
    }

    override fun onNext(it: Any) {
        // An emission that is not a Number throws ClassCastException here.
        updateCountdown((it as Number).toLong())
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

}
