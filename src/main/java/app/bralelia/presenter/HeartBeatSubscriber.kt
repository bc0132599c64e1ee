/*
 * Subscribes to the heartbeat call. It logs each response and never calls the view, and it holds
 * no presenter.
 */
package app.bralelia.presenter

import android.content.Context
import android.util.Log

import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

/**
 * description : 心跳接口
 */
class HeartBeatSubscriber constructor(context: Context, view: BraleLiaCellContract.IView) : ProgressSubscriber<Any>(context, view) {
    /**
     * Declines the base exception hook for every heartbeat failure.
     */
    override fun isNeedRxHandlerShowException(baseException: BaseException): Boolean = false
    override fun onNext(t: Any) {
        Log.d("beat","beat")
    }
}
