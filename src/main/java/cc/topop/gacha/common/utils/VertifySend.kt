/*
 * Sends an SMS verification code and runs a once-per-second countdown for the resend button.
 * sendVertifyCode picks an endpoint and reports the send result through mOnSendVertifyListener. On
 * HTTP errors it also toasts the server's error message. startTimer counts from count down to 0
 * and reports start, each tick, end and error to an OnTimerListener on the main thread. isTimer
 * and disposable hold the running countdown's state, and onDestory disposes it.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.gacha.bean.responsev4.AuthMobileCodeRequest
import cc.topop.gacha.common.exception.DefaultException
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

/**
 * @description:验证码操作工具类
 */
class VertifySend(count: Long) {



    /**
     * True while a countdown runs; startTimer ignores calls while it is set, and it is cleared on
     * completion or error.
     */
    var isTimer = false

    /**
     * Subscription of the current countdown; replaced in onSubscribe and disposed on end, error or
     * onDestory.
     */
    var disposable: Disposable? = null

    var mOnSendVertifyListener: OnSendVertifyListener? = null

    var count: Long = 0L

    interface OnSendVertifyListener {
        fun onAlreadySend()
        fun onErrorVeritify()
        fun onSuccessVeritify()
        fun onErrorSend()
    }

    interface OnTimerListener {
        fun onTimer(s: Long)
        fun onErrorTimer(s: String)
        fun onEndTimer()
        fun onStartTimer()
    }


    init {
        this.count = count
        // The property above is still null when this block runs, so this always installs a no-op
        // listener; callers replace it to receive results.
        if (mOnSendVertifyListener == null) {

            mOnSendVertifyListener = object : OnSendVertifyListener {
                override fun onAlreadySend() {

                }

                override fun onErrorVeritify() {

                }

                override fun onSuccessVeritify() {

                }

                override fun onErrorSend() {

                }

            }
        }
    }

    public fun onDestory() {
        if (disposable != null) {
            disposable?.dispose()
        }
    }

    public fun sendVertifyCode(activity: BaseActivity, number: String, uuid: String? = null) {
        // A non-null uuid selects the auth SMS endpoint; otherwise the bind-phone SMS request is
        // sent with only the number.
        val observable: Observable<BaseBeanNoData>? =
            if (uuid != null)
                RetrofitProvider.getApiService().getAuthSendSmsCode(AuthMobileCodeRequest(number, uuid))
            else
                RetrofitProvider.getApiService().getMobileSms(BindPhoneNumRequestBean(number, null, null))

        observable?.compose(RxHttpReponseCompat.compatResultWithNoData(activity))
            ?.subscribe(object :
                Observer<Any> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any) {
                    if (mOnSendVertifyListener == null) {
                        return
                    }

                    // Any value emitted after the compat transform counts as a successful send.
                    mOnSendVertifyListener?.onAlreadySend()
                }

                override fun onError(e: Throwable) {
                    // runCatching swallows failures while reading or parsing the error body, so
                    // onErrorSend below is still reached for every error, HTTP or not.
                    runCatching {
                        if (e is HttpException) {
                            e.response()?.errorBody()?.bytes()?.let {
                                val context = String(it)
                                val exception =
                                    Gson().fromJson(context, DefaultException::class.java)
                                ToastUtils.showShortToast(
                                    exception.message.toString()
                                )
                            }
                        }
                    }.also {
                        if (mOnSendVertifyListener == null) {
                            return
                        }
                        mOnSendVertifyListener?.onErrorSend()
                    }
                }
            })

    }

    public fun startTimer(timerListener: OnTimerListener) {
        if (!isTimer) {
            isTimer = true
            timerListener.onStartTimer()
            // interval starts at 0 and ticks every second; take(count + 1) with map(count - t)
            // yields count, count-1, ..., 0. With count 60 that is 61 values from 60 to 0 over 60
            // seconds, then onComplete; with count 0 a single 0 is emitted. observeOn delivers
            // every callback on the main thread.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map { t -> count - t }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onComplete() {
                        isTimer = false
                        if (disposable != null) {
                            disposable?.dispose()
                        }
                        timerListener.onEndTimer()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Disposes any earlier countdown's subscription before storing the new
                        // one.
                        if (disposable != null) {
                            disposable?.dispose()
                        }
                        disposable = d
                    }

                    override fun onNext(t: Any) {
                        timerListener.onTimer((t as Number).toLong())
                    }

                    override fun onError(e: Throwable) {
                        isTimer = false
                        if (disposable != null) {
                            disposable?.dispose()
                        }
                        timerListener.onErrorTimer(e.localizedMessage)
                        e.printStackTrace()
                    }

                })

        }

    }

}
