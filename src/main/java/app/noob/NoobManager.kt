/*
 * Holds process-wide newcomer state and builds the streams that fetch the newcomer config and sign
 * the user up. fetchNoobConfig sets isNoob to false once the server returns no data, and after
 * that it returns null until resetNoobState runs. signUpNoob caches success in isSignedUp, so
 * later calls answer true without a request.
 */
package app.noob

import android.content.Context
import app.noob.model.NoobModel
import app.recharge.model.RechargeModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/*
    是否是Noob
    获取配置信息
    noob报名
 */
object NoobManager {
    var isSignedUp: Boolean = false
    var isNoob: Boolean = true
    var isNoobDialogEnabled: Boolean = true

    private fun wrapNoobConfig(t: BaseBean<*>): ObservableSource<Any> {
        return Observable.create<Any> {
           emitNoobConfig(t,it)
        }
    }

    private fun emitNoobConfig(t: BaseBean<*>, it: ObservableEmitter<in Any>) {
        if (t.data == null) {
            it.onNext(NoobConfig())
            TLog.d("noob", "I'm not a noob player")
            isNoob = false
        } else {
            it.onNext(t.data!!)
            TLog.d("noob", "I'm a noob player,isSignUp = $isSignedUp,isNoob=$isNoob")
            isNoob = true
        }
        it.onComplete()
    }

    fun fetchNoobConfig(context: Context): Observable<NoobConfig>? {
        return if (isNoob) {
            val model = RechargeModel()
            model.noobConfig().compose(RxHttpReponseCompat.normalTransformer())
                    .flatMap {
                        wrapNoobConfig(it)
                    }
                    .onErrorReturn {
                        // Any error becomes a blank NoobConfig and leaves isNoob unchanged, so the
                        // next call tries the request again.
                        NoobConfig()
                    } as Observable<NoobConfig>?
        } else {
            return  null
        }
    }

    fun signUpNoob(context: Context?): Observable<Boolean> {
        if (isSignedUp) {
            return Observable.just(true)
        }
        // A BaseActivity context is needed for compatResultWithNoData. A null context gives false
        // without sending a request.
        context ?: return Observable.just(false)
        val model = NoobModel()
        return model.noobSignUp()
                .compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                ?.doOnNext { onSignUpSuccess(it) }
                ?.doOnError { onSignUpError(it) }
                ?.onErrorReturn { signUpFallback(it) }
                ?.flatMap { signUpSuccessObservable(it) }
                ?: Observable.just(false)
    }

    private fun onSignUpSuccess(it: Any?) {
        isSignedUp = true
        TLog.d("noob", "报名成功")
    }

    private fun onSignUpError(it: Throwable) {
        isSignedUp = false
        TLog.d("noob", "报名失败")
    }

    /**
     * Errors become false after doOnError has already cleared isSignedUp, so the stream ends
     * without an error.
     */
    private fun signUpFallback(it: Throwable): Any {
        return false
    }

    private fun signUpSuccessObservable(it: Any): ObservableSource<Boolean> {
        // Any item other than false becomes true. For example, a successful reply maps to true,
        // while the fallback false stays false.
        return Observable.just(it != false)
    }

    fun resetNoobState() {
        // isNoobDialogEnabled is left as it is.
        isSignedUp = false
        isNoob = true
    }

}
