/*
 * Builds a request of encoded device identifiers and uploads it through the API service, either
 * behind a phone-state permission check or at app start, where the Android ID is read only when
 * PolicyVersionUtils reports agreement. Both paths start from getBase64IMEI, which emits an
 * encoded ID paired with a flag telling whether a device ID stood in for the IMEI. They then map
 * that pair into an AdRequest, post its upload params and pass each response to the success
 * callback. The encoded ID is cached in this object, and a stored preference turns off later IMEI
 * reads after one fails.
 */
package cc.topop.gacha.common.action

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.requestbean.AdRequest
import cc.topop.gacha.bean.responsebean.AdResultResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.DeviceIdUtils
import cc.topop.gacha.common.utils.DeviceUtils.base64
import cc.topop.gacha.common.utils.DeviceUtils.getAndroidId
import cc.topop.gacha.common.utils.DeviceUtils.getDeviceImei
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils.checkReadPhoneStatePermission
import cc.topop.gacha.common.utils.check.PolicyVersionUtils
import cc.topop.gacha.data.http.RetrofitProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

object DeviceInfoAction {


    /**
     * Cached encoded ID. Once set, later calls return it without reading again, with the source
     * flag recorded when it was read.
     */
    var base64imei: String? = null

    /**
     * Paired with base64imei; stays true unless the cached value came from getDeviceImei.
     */
    private var base64imeiFromDeviceId = true

    val TAG = "DeviceInfoAction"

    /**
     * 检查读取手机状态权限后上报设备信息
     */
    fun apiUploadInfo(success:(response:AdResultResponse)->Unit) {
        checkReadPhoneStatePermission ({
            upload(GachaApplication.application?.channel,success)
        })
    }

    /**
     * 启动时上报设备信息，未同意隐私政策时不读取 Android ID
     */
    fun apiUploadInfoForStartApp(success:(response:AdResultResponse)->Unit){
        // The pair's flag becomes the AdRequest's third argument, and when the policy check fails
        // the Android ID slot gets the literal "unKnow", so getAndroidId is not called.
        getBase64IMEI().flatMap { imeiPair->
            AdRequest(
                imeiPair.first, GachaApplication.application!!.channel, imeiPair.second,
                if(PolicyVersionUtils.isAgreeAndNotUpgrade()){
                        base64(getAndroidId(GachaApplication.application!!))
                }else{
                    "unKnow"
                }
                ,  base64(DeviceIdUtils.mOaid)
            ).let { request ->
                TLog.d("device","request->"+request)
                // Wrapping the request lets the next flatMap make the network call from it.
                Observable.just(request)
            }
        }.flatMap { t -> RetrofitProvider.apiService().initUploadPhoneInfo(t.getUploadParams()) }
            .compose(RxHttpReponseCompat.normalTransformer())
            .subscribe(object : Observer<AdResultResponse> {
                override fun onComplete() {
                    TLog.d("apiUploadInfoForStartApp","onComplete")
                }

                override fun onError(e: Throwable) {
                    TLog.d("apiUploadInfoForStartApp", "error ${e.message}")
                }

                override fun onSubscribe(d: Disposable) {
                    TLog.d("apiUploadInfoForStartApp", "onSubscribe")
                }

                // success runs only here; errors are only logged, so callers get no callback when
                // the upload fails.
                override fun onNext(t: AdResultResponse) {
                    success(t)
                    TLog.d("apiUploadInfoForStartApp", "onNext $t")
                }
            })

    }

    /**
     * 获取IMEI的base64编码，取不到IMEI时退回设备ID
     * 第二项表示是否使用了设备ID
     */
    fun getBase64IMEI(): Observable<Pair<String, Boolean>> {

        // The branches are tried in order: cached value, then an IMEI attempt while
        // PHONE_STATE_NEED is true (true when never stored), otherwise the device ID; each branch
        // emits one pair and completes.
        return Observable.create { emitter ->
            GachaApplication.application!!.apply {


                val phoneStateNeed = SPUtils.getInstance().getBoolean(this,"PHONE_STATE_NEED",true)

                when {
                    base64imei != null -> {
                        emitter.onNext(Pair(base64imei?:"",base64imeiFromDeviceId))
                        emitter.onComplete()
                    }
                    phoneStateNeed-> {
                        var fromDeviceId = true
                        runCatching {
                            // fromDeviceId turns false only when getDeviceImei returns non-null; a
                            // null result falls through to getDeviceId.
                            val imei = getDeviceImei(this)?.also { fromDeviceId = false }
                                ?: DeviceIdUtils.getDeviceId(this)
                            TLog.d("Base64","IMEI编码前 $imei")
                            // If both sources return null, the empty string is encoded.
                            base64(imei ?: "").also {encoded->
                                TLog.d("Base64","IMEI编码后 $encoded")
                                // The cache is written only on this path, so the fallback results
                                // are rebuilt on every call.
                                base64imeiFromDeviceId = fromDeviceId
                                base64imei = encoded
                                emitter.onNext(Pair(encoded,fromDeviceId))
                                emitter.onComplete()
                            }
                        }.onFailure {
                            // Any exception above, including one from getDeviceImei, stores false,
                            // so later calls take the else branch and never try the IMEI again.
                            SPUtils.getInstance().putBoolean(this,"PHONE_STATE_NEED",false)
                            // A failing getDeviceId becomes null here and is encoded as the empty
                            // string, still flagged as coming from the device ID.
                            runCatching {  DeviceIdUtils.getDeviceId(this) }.getOrNull().let {  deviceId->
                                val b64 = base64(if(deviceId.isNullOrEmpty()){ "" }else{ deviceId })
                                emitter.onNext(Pair(b64,true))
                                emitter.onComplete()
                            }
                        }
                    }
                    else->{
                        runCatching {  DeviceIdUtils.getDeviceId(this) }.getOrNull().let {
                            val b64 = base64(if(it.isNullOrEmpty()){""}else{it})
                            emitter.onNext(Pair(b64,true))
                            emitter.onComplete()
                        }
                    }
                }
            }

        }

    }

    /**
     * 测试上报方法
     */
    fun uploadDeviceInfoForTest(channel: String,success:(response:AdResultResponse)->Unit) {
    }


    /**
     * Same chain as apiUploadInfoForStartApp, but it posts to uploadPhoneInfo, sends an empty
     * channel when none is given and reads the Android ID without the policy check.
     */
    private fun upload(channel: String?, success:(response:AdResultResponse)->Unit) {
        getBase64IMEI().flatMap { imeiPair->
            Observable.just(
                AdRequest(
                    imeiPair.first, channel?:"", imeiPair.second,
                    base64(getAndroidId(GachaApplication.application!!)), base64(DeviceIdUtils.mOaid)
                )
            )
        }.flatMap { t -> RetrofitProvider.apiService().uploadPhoneInfo(t.getUploadParams()) }
            .compose(RxHttpReponseCompat.normalTransformer())
            .subscribe(object : Observer<AdResultResponse> {
                override fun onComplete() {
                    TLog.d(TAG,"onComplete")
                }

                override fun onError(e: Throwable) {
                    TLog.d(TAG, "error ${e.message}")
                }

                override fun onSubscribe(d: Disposable) {
                    TLog.d(TAG, "onSubscribe")
                }

                override fun onNext(t: AdResultResponse) {
                    success(t)
                    TLog.d(TAG, "onNext $t")
                }
            })
    }

}
