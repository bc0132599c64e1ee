/*
 * Caches the user's balance and points through SPUtils under the keys "BALANCE" and "POINT", and
 * serves them as a stream that emits the cached pair first and then the server's answer.
 * loadBalance concatenates the local read with the remote query. A successful remote reply
 * overwrites the cache through saveBalance before it is emitted, while a failed or unsuccessful
 * reply just ends the stream after the cached item. Emissions are compared on cent and points, so
 * a remote value equal to the cache adds no second item.
 */
package app.user

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.responsebean.GoldResponse
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.RetrofitProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

object BalanceRepository {
    val TAG = this::class.java.simpleName


    // 加载余额逻辑
    fun loadBalance(): Observable<BalanceBean> =
        Observable.concat(
            loadLocalBalanceObservable(),
            loadRemoteBalance()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged { previous, current ->
                previous.cent == current.cent && previous.points == current.points
            }


    //获取本地数据
    internal fun loadLocalBalance(): BalanceBean {
        // Missing keys read as 0, so a first launch or a cleared cache gives a bean with cent 0
        // and points 0.
        return BalanceBean().apply {
            cent = SPUtils.instance.getLong(GachaApplication.application, "BALANCE", 0L)
            points = SPUtils.instance.getLong(GachaApplication.application, "POINT", 0L)
            TLog.d(TAG, "获取本地余额: ${cent}")
        }
    }

    /**
     * fromCallable defers the read until subscription, so it runs on the io scheduler chosen in
     * loadBalance rather than when the chain is built.
     */
    private fun loadLocalBalanceObservable() = Observable.fromCallable {
        loadLocalBalance()
    }

    /**
     * Writes zeros instead of removing the keys, so a later loadBalance first emits 0 and 0 before
     * the remote value.
     */
    fun clearBalance() {
        SPUtils.instance.putLong(GachaApplication.application, "BALANCE", 0L)
        SPUtils.instance.putLong(GachaApplication.application, "POINT", 0L)
    }

    /**
     * Network errors are swallowed here, so the concat in loadBalance completes normally with only
     * the cached item emitted.
     */
    private fun loadRemoteBalance() =
        RetrofitProvider.apiService().queryBalance()
            .subscribeOn(Schedulers.io())
            .flatMap { queryBean ->
                toBalanceObservable(queryBean)
            }
            .onErrorResumeNext { throwable: Throwable -> onBalanceError(throwable) }

    private fun onBalanceError(throwable: Throwable) = run {
        TLog.e(TAG, "远程余额获取失败: ${throwable.message}")
        Observable.empty<BalanceBean>()
    }

    /**
     * A reply counts only when success() holds and data is non-null; anything else yields an empty
     * stream and leaves the cache untouched.
     */
    private fun toBalanceObservable(baseBean: BaseBean<GoldResponse>) = if (baseBean.success() && baseBean.data != null) {
        //余额更新成功
        val queryBean = baseBean.data as GoldResponse
        // BigDecimal.toLong drops the fraction, so a gold of 12.9 becomes 12 both here and in the
        // cache written by saveBalance.
        val data = queryBean.gold.toLong()
        // The cache is written before the bean is emitted, so loadLocalBalance already returns the
        // new values once this item arrives.
        saveBalance(queryBean.gold, queryBean.points)
        //发送余额更新
        val balanceBean = BalanceBean().also {
            it.cent = data
            it.points = queryBean.points
        }
        Observable.just(balanceBean)
    } else {
        //余额更新失败
        Observable.empty<BalanceBean>()
    }

    //写入本地余额
    fun saveBalance(gold: BigDecimal, points: Long) {
        SPUtils.instance.putLong(GachaApplication.application, "BALANCE", gold.toLong())
        SPUtils.instance.putLong(GachaApplication.application, "POINT", points)
    }
}
