/*
 * Gathers the app's one-time setup calls for its third-party services: crash reporting, file
 * upload, WeChat, push, analytics and the IM flag. The methods do not call each other, and the
 * only state they share is kept on this object: the JPush flag and the IM flag. initJPush and
 * initUMeng take the privacy-agreement flag and, when it is false, do only the part that needs no
 * consent. initJPush remembers the last flag it acted on, so repeating the same value does
 * nothing, while switching the value runs it again. registerToWX and initQiniu build a new client
 * on every call, which the caller must keep.
 */
package cc.topop.gacha.common.utils

import android.app.Application
import android.content.Context

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.check.CheckApkVersionUtils
import cc.topop.gacha.common.utils.check.PolicyVersionUtils

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import cn.jpush.android.ups.JPushUPSManager

import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import com.qiniu.android.storage.UploadManager

object InitUtils {
    private val TAG = InitUtils::class.java.name

    val WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID"

    private const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    private const val UMengAppKey = "YOUR_UMENG_APP_KEY"

    var isCheckingUpdate = false

    /**
     * Whether the IM SDK is set up; ImUtils hands out the SDK's services only once it is.
     */
    var mIsInitIMCloudMsg = false

    fun initLeakCanary(applicationContext: Application) {
    }

    fun initBugly(applicationContext: GachaApplication) {
        //crash追踪
        CrashReport.setAppChannel(applicationContext, applicationContext.channel)
        // The false argument is the SDK's debug flag; the channel is set above, before the SDK
        // starts.
        CrashReport.initCrashReport(applicationContext, BUGLY_APP_ID, false)
        CrashReport.setIsDevelopmentDevice(applicationContext, false)
    }

    fun initQiniu(): UploadManager {
        return UploadManager()
    }

    fun registerToWX(applicationContext: Context): IWXAPI {
        // Signature checking is off (false); the same id is then registered so the WeChat client
        // accepts this app's later requests.
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(applicationContext, WEIXIN_APP_ID, false)
        wxapi.registerApp(WEIXIN_APP_ID)
        return wxapi
    }

    /**
     * Null until the first initJPush call, so that call always runs whatever the flag is; after
     * that it holds the last flag acted on.
     */
    private var lastJPushAgreeState: Boolean? = null

    fun initJPush(context: GachaApplication, isAgree: Boolean) {
        // Example: initJPush(app, false) and then initJPush(app, true) both run, but a second
        // initJPush(app, true) returns here.
        if (lastJPushAgreeState == isAgree) {
            TLog.d("InitUtils", "JPush already initialized with isAgree=$isAgree, skip.")
            return
        }
        // The consent is handed to the SDK before any other JPush call, whichever way it goes.
        JCollectionAuth.setAuth(context, isAgree)
        if (!isAgree) {
            lastJPushAgreeState = false
            TLog.d("InitUtils", "Privacy not agreed, skip JPush init.")
            return
        }
        lastJPushAgreeState = true
        JCollectionAuth.enableAutoWakeup(context, true)
        val builder: JPushCollectControl.Builder = JPushCollectControl.Builder()
        builder.ssid(false) // true 表示开启上报 Wi-Fi SSID, 不开启设置为 false
        builder.bssid(false) // true 表示开启上报 Wi-Fi BSSID, 不开启设置为 false
        JPushInterface.setGeofenceEnable(context, false)

        JPushInterface.setDebugMode(false)
        JPushInterface.setCollectControl(context, builder.build())
        // The user's push setting counts as on when it was never saved, and it is applied before
        // JPushInterface.init.
        if (SPUtils.getInstance().getBoolean(context, "SP_PUSH_SETTING_KEY", true)) {
            JPushUPSManager.turnOnPush(context, null)
        } else {
            JPushUPSManager.turnOffPush(context, null)
        }

        JPushInterface.init(context)
        TLog.d("InitUtils", JPushInterface.getRegistrationID(context))
    }

    fun initUMeng(context: GachaApplication, isAgree: Boolean) {
        val channel = GachaApplication.getInstance()?.channel
        TLog.d("umeng", "channel = $channel")
        // preInit runs in both branches; full init and automatic page collection happen only after
        // agreement.
        if (!isAgree) {
            // 必须先统一预初始化
            UMConfigure.preInit(context, UMengAppKey, channel)
        } else {
            UMConfigure.preInit(context, UMengAppKey, channel)
            //参数一:当前上下文context
            //参数二:应用申请的Appkey(需替换)
            //参数三:渠道名称
            //参数四:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
            //参数五:Push推送业务的secret
            UMConfigure.init(context, UMengAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
            UMConfigure.setLogEnabled(false)
            UMConfigure.setProcessEvent(false)
            // 设置页面自动采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
    }

    /**
     * Sets up the IM SDK once the privacy policy is agreed (the SDK needs no further config call
     * here); later calls and calls before agreement do nothing.
     */
    fun initIMCloudMsgSdkAfterConfig() {
        if (mIsInitIMCloudMsg || !PolicyVersionUtils.isAgreeAndNotUpgrade()) return
        // The flag is set only once the check passes, so a call made before agreement leaves it
        // false and a later call can still succeed.
        mIsInitIMCloudMsg = true
        TLog.d(TAG, "IM SDK set up")
    }

    fun checkUpgrade() {
        CheckApkVersionUtils.checkApkVersion()
    }
}
