/*
 * Holds the process-wide application object and the state the rest of the app reads through it:
 * server configs, the user profile, banners, counters and channel-dependent flags. It is reachable
 * statically through the many companion accessors, all of which return the instance that onCreate
 * stores. Startup runs attachBaseContext, then onCreate. onCreate sets up the crash handler and
 * push in every process. In the main process it sets up image, upload and WeChat services, and it
 * hands the privacy-agreement result to initAfterAgreement, which starts the agreement-gated SDKs
 * at most once. Feature gates such as isBradeLiaHidden and isXiaomiCheckIsAuditing combine the
 * build channel with the last server configs.
 */
package cc.topop.gacha

import android.app.Application
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.captcha.CaptchaViewDialogUtils
import app.channel.ChannelUtils2
import app.data.ModelDatabase
import app.startup.AppStartup
import com.qiniu.android.storage.UploadManager
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsev4.OrderProtocolProtocolResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.common.callback.SwitchBackgroundCallbacks
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ChannelConstants
import cc.topop.gacha.common.utils.DeviceUtils
import cc.topop.gacha.common.utils.GachaUnCaughtExceptionHandler
import cc.topop.gacha.common.utils.InitUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.PolicyVersionUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.plugins.RxJavaPlugins

class GachaApplication : Application() {
    private val TAG = "GachaApplication"
    /**
     * uploadXInfo and base64Mac stay null until the companion getters of the same names first
     * compute them; after that those getters reuse the stored value for the rest of the process.
     */
    private var uploadXInfo: String? = null
    private var base64Mac: String? = null
    private var qiniuService: UploadManager? = null
    /**
     * The JvmName renames the generated accessor so that it does not clash on the JVM with the
     * explicit getWxApi() below; the other JvmName annotations avoid the same clash for their
     * getX/setX functions.
     */
    @get:JvmName("wxApiValue")
    var wxApi: IWXAPI? = null
        private set
    private var firstLaunch: Boolean = true
    /**
     * Set to true once initAfterAgreement has run the agreement-gated setup; it keeps that setup
     * from running twice, and it turns initWorkManager into a no-op from then on.
     */
    private var initialized: Boolean = false
    @get:JvmName("counterValue")
    @set:JvmName("counterValue")
    var counter: Int = 0
    @get:JvmName("configsValue")
    @set:JvmName("configsValue")
    var configs: Configs? = null
    @get:JvmName("bradeLiaBannerValue")
    @set:JvmName("bradeLiaBannerValue")
    var bradeLiaBanner: BradeLiaBanner? = null
    private var crashReportEnabled: Boolean? = true
    /**
     * Empty means loadUserAgent has not stored a value yet; once it holds a non-empty value,
     * loadUserAgent returns it without recomputing.
     */
    private var userAgent: String = ""
    /**
     * Changed only through setXiaomiChannel; isXiaomiChannel() needs this flag and the XiaoMi
     * channel name together.
     */
    private var xiaomiChannel = false
    private var agreed: Boolean? = null
    @get:JvmName("userProfileValue")
    @set:JvmName("userProfileValue")
    var userProfile: UserProfile? = null
    private var orderProtocol: OrderProtocolProtocolResponse? = null
    @get:JvmName("pushEnabledValue")
    @set:JvmName("pushEnabledValue")
    var pushEnabled: Boolean? = false
    private var restoring: Boolean = false
    private var activeCount: Int = 0

    /**
     * Starts as true and is overwritten at the end of onCreate: it stays true only for the XiaoMi
     * channel and becomes false for every other channel.
     */
    private var mBackgroundAllowed: Boolean = true

    /** The server's is_auditing flag from the last configs. */
    private var auditing: Boolean = false
    private var debugMode: Boolean = false
    private var statusBarHeight: Int = 0

    /**
     * Reads and writes the same restoring field as isRestoring() and setRestoring(), so a change
     * made through either path is visible to both.
     */
    @get:JvmName("isRestoringValue")
    @set:JvmName("isRestoringValue")
    var isRestoring: Boolean
        get() = restoring
        set(value) {
            restoring = value
        }

    @get:JvmName("channelValue")
    val channel: String
        get() = getChannel()

    @get:JvmName("isXiaomiChannelValue")
    val isXiaomiChannel: Boolean
        get() = isXiaomiChannel()

    @get:JvmName("isVivoChannelValue")
    val isVivoChannel: Boolean
        get() = isVivoChannel()

    @get:JvmName("isBackgroundAllowedValue")
    val isBackgroundAllowed: Boolean
        get() = isBackgroundAllowed()

    @get:JvmName("isHuaweiNewbieValue")
    val isHuaweiNewbie: Boolean
        get() = isHuaweiNewbie()

    @get:JvmName("isBradeLiaHiddenValue")
    val isBradeLiaHidden: Boolean
        get() = isBradeLiaHidden()

    @get:JvmName("isInitializedValue")
    val isInitialized: Boolean
        get() = isInitialized()

    /**
     * Every instance-returning accessor here returns null until onCreate has assigned instance.
     */
    companion object {

        @get:JvmName("instanceValue")
        var instance: GachaApplication? = null
            private set
        var isEnabled: Boolean = true
            private set

        val IS_ENABLED: Boolean
            get() = isEnabled

        private const val SP_FILE_NAME = "gacha_app_sp"

        @get:JvmName("applicationValue")
        val application: GachaApplication?
            get() = instance

        @get:JvmName("contextValue")
        val context: Context?
            get() = instance

        fun getInstance(): GachaApplication? = instance

        /** The companion as the views reach the application through it. */
        val holder: Companion
            get() = this

        fun application(): GachaApplication? = instance

        fun app(): GachaApplication? = instance

        fun asGachaApplication(): GachaApplication? = instance

        fun getGlobalApplication(): GachaApplication? = instance

        fun getContext(): Context? = instance

        fun getAppContext(): Context? = instance

        fun appContext(): Context? = instance

        fun getContextWrapper(): ContextWrapper? = instance

        // Asks AppActivityManager for its current activity; the result depends on that manager's
        // own tracking.
        fun getCurrentActivity(): Activity? = AppActivityManager.getAppManager().currentActivity()

        fun isLogin(): Boolean = UserSession.isLogin()

        fun getSpFileName(): String = SP_FILE_NAME

        fun uploadXInfo(): String? = uploadXInfo

        /**
         * 获取application对象
         */
        fun getApplication(): GachaApplication? {
            return instance
        }

        // The value is computed on the first read. A user id of 0 is passed to DeviceUtils as
        // null; any other id is passed as a lambda that reads the id at call time. A null result
        // is not stored, so the next read tries again. With no application instance this returns
        // "".
        val uploadXInfo: String
            get() {
                if (getApplication()?.getUploadXInfo() == null) {
                    getApplication()?.setUploadXInfo(DeviceUtils.getGachaUploadXInfo(
                        if (UserSession.getUserId() == 0L) null else { { UserSession.getUserId() } }
                    ))
                }
                return getApplication()?.getUploadXInfo() ?: ""
            }

        fun getBase64Mac(): String = base64Mac

        // Works the same way as uploadXInfo: it asks DeviceUtils once, stores a non-null result on
        // the instance, and falls back to "" when either the instance or the value is missing.
        @get:JvmName("base64MacValue")
        val base64Mac: String
            get() {
                if (getApplication()?.getBase64Mac() == null) {
                    getApplication()?.setBase64Mac(DeviceUtils.getBase64Mac())
                }
                return getApplication()?.getBase64Mac() ?: ""
            }
    }

    /**
     * app入口
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install has to run here, before onCreate, so that classes from the secondary
        // dex files can load. ModelDatabase is then initialised before any onCreate code runs.
        MultiDex.install(base)
        ModelDatabase.init(this)
    }


    override fun onCreate() {
        super.onCreate()

        // This runs before instance is assigned below, so GachaApplication.instance is still null
        // at this point.
        AppStartup.init(this)

        // WebView's data-directory suffix has to be set before any WebView is created in the
        // process. That is why this comes before initAfterAgreement, whose loadUserAgent call
        // builds a WebView.
        initWebViewSuffix()

        // getChannel() dereferences instance with !!, so every channel check has to come after
        // this assignment.
        instance = this
        GachaUnCaughtExceptionHandler().init(this, false)
        // This one result decides two things: whether push starts in agreed mode, and whether
        // initAfterAgreement runs the full SDK setup.
        val agree = PolicyVersionUtils.isAgreeAndNotUpgrade()
        InitUtils.initJPush(this, agree)
        // The upload service, Fresco, WeChat registration and the agreement-gated SDKs are set up
        // only in the main process; other processes get just the crash handler, push, the Rx
        // handler and LeakCanary.
        if (SystemUtils.inMainProcess(this)) {
            qiniuService = InitUtils.initQiniu()
            // The SimpleDraweeViews in the layouts need Fresco set up before they inflate.
            Fresco.initialize(this)
            wxApi = InitUtils.registerToWX(this)
            initAfterAgreement(agree)
        }
        // RxJava sends errors that no subscriber could receive to this handler; routing them to
        // logThrowable keeps them from reaching the default handler, which crashes the app.
        RxJavaPlugins.setErrorHandler { logThrowable(it) }
        InitUtils.initLeakCanary(this)

        if (SystemUtils.inMainProcess(this)) {
            registerActivityLifecycleCallbacks(SwitchBackgroundCallbacks())
        }

        // Example: on the XiaoMi channel isBackgroundAllowed() returns true; on the Vivo or
        // default Gacha channel it returns false.
        if (getChannel() == ChannelConstants.channel_XiaoMi) {
            mBackgroundAllowed = true
        } else {
            mBackgroundAllowed = false
        }
    }

    /**
     * Lets callers report a caught exception through the same log-and-upload path that the Rx
     * handler uses.
     */
    fun reportException(t: Throwable) = logThrowable(t)

    /** Whether the "join the WeChat group" banner still shows; closing it hides it for this run. */
    private var wechatJumpShown: Boolean = true

    fun shouldShowWechatJump(): Boolean = wechatJumpShown

    fun setWechatJumpShown(shown: Boolean) {
        wechatJumpShown = shown
    }

    fun setAuditing(auditing: Boolean) {
        this.auditing = auditing
    }

    /**
     * The XiaoMi build while the store reviews it: trade and market functions stay hidden.
     */
    fun isXiaomiCheckIsAuditing(): Boolean = auditing && getChannel() == ChannelConstants.channel_XiaoMi

    /** Only coupons, no selling back for coins: while the XiaoMi build is under review. */
    fun isCouponOnly(): Boolean = isXiaomiCheckIsAuditing()

    /** Consigning and swapping go through the second-hand market, so they follow it. */
    fun isBradeLiaRestricted(): Boolean = isBradeLiaHidden()

    /**
     * Like isCouponOnly, both trade checks reduce to isXiaomiCheckIsAuditing(), so all three give
     * the same answer.
     */
    fun isTradeRestricted(): Boolean = isXiaomiCheckIsAuditing()

    fun isTradeDisabled(): Boolean = isXiaomiCheckIsAuditing()

    /**
     * Both market checks, like isBradeLiaRestricted, reduce to isBradeLiaHidden(), so they change
     * only when new configs are set.
     */
    fun isMarketClosed(): Boolean = isBradeLiaHidden()

    fun isResaleBlocked(): Boolean = isBradeLiaHidden()

    fun isDebugMode(): Boolean = debugMode

    fun setDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }

    fun setStatusBarHeight(height: Int) {
        statusBarHeight = height
    }

    fun getAgreed(): Boolean? {
        return agreed
    }

    /**
     * Example: with no configs yet, this returns true (hidden). With configs where
     * flea_market_show is false, it also returns true. Only configs with flea_market_show true
     * show the market.
     */
    fun isBradeLiaHidden(): Boolean {
        val configs = this.configs
        return !(configs != null && configs.flea_market_show)
    }


    fun isVivoChannel(): Boolean {
        return getChannel() == ChannelConstants.channel_Vivo
    }

    fun isXiaomiChannel(): Boolean {
        // Example: the XiaoMi channel with the flag never set returns false. A flag set to true on
        // a Vivo build also returns false.
        return xiaomiChannel && getChannel() == ChannelConstants.channel_XiaoMi
    }

    fun isBackgroundAllowed(): Boolean {
        return mBackgroundAllowed
    }

    /**
     * The log call runs on the caller's thread, while the CrashReport upload runs on a new thread.
     * Any exception thrown by the upload is only printed, so reporting never throws back to the
     * caller.
     */
    fun logThrowable(t: Throwable) {
        TLog.d("gachaApplication", "throwable = " + t)
        Thread {
            try {
                CrashReport.postCatchedException(t)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    fun getChannel(): String {
        // The channel is read again and logged on every call, with nothing cached. A null or empty
        // channel falls back to channel_Gacha, so the result is never empty.
        val channel: String? = ChannelUtils2.getChannel(instance!!)
        TLog.d("gacha_channel", "channel = $channel")
        return if (channel == null || TextUtils.isEmpty(channel)) ChannelConstants.channel_Gacha else channel
    }

    fun getConfigs(): Configs? {
        return configs
    }

    fun getOrderProtocol(): OrderProtocolProtocolResponse? {
        return orderProtocol
    }

    fun getActiveCount(): Int {
        return activeCount
    }

    fun getUserProfile(): UserProfile? {
        return userProfile
    }

    fun getBradeLiaBanner(): BradeLiaBanner? {
        return bradeLiaBanner
    }

    fun getCounter(): Int {
        return counter
    }

    fun getUserAgent(): String {
        return userAgent
    }

    /**
     * When the user has agreed, the user agent comes from a WebView's settings; if creating the
     * WebView throws, it falls back to the http.agent system property or "". When the user has not
     * agreed, no WebView is created, and the property value is returned without being stored here.
     */
    fun loadUserAgent(isAgree: Boolean): String {
        if (userAgent.isEmpty()) {
            if (isAgree) {
                try {
                    val webView = WebView(this)
                    userAgent = webView.settings.userAgentString
                } catch (e: Exception) {
                    userAgent = System.getProperty("http.agent") ?: ""
                }
            } else {
                return System.getProperty("http.agent") ?: ""
            }
        }
        return userAgent
    }

    fun getWxApi(): IWXAPI? {
        return wxApi
    }

    fun getUploadXInfo(): String? {
        return uploadXInfo
    }

    fun getBase64Mac(): String? {
        return base64Mac
    }


    fun initAfterAgreement(isAgree: Boolean) {
        // The returned value is always written back to userAgent, including the system-property
        // value from a call where the user has not agreed.
        userAgent = loadUserAgent(isAgree)
        if (isAgree) {
            if (!initialized) {
                InitUtils.initBugly(this)
                InitUtils.initJPush(this, true)
                StatisticsUtils.init(this)
                InitUtils.initUMeng(this, true)
                CaptchaViewDialogUtils.init(this)
                // This call must stay before initialized is set to true, because initWorkManager
                // does nothing once initialized is true.
                initWorkManager()
                initialized = true
                TLog.d(
                    "PrivacyContract",
                    "同意了协议 ：init  isInit =$initialized"
                )
            } else {
                TLog.d(
                    "PrivacyContract",
                    "同意了协议 ：has init =$initialized"
                )
            }
        } else {
            // Without agreement only UMeng starts, in its non-agreed mode. initialized stays
            // false, so a later call with true still runs the full setup.
            InitUtils.initUMeng(this, false)
        }
    }

    // Processes other than the main one need their own WebView data directory
    private fun initWebViewSuffix() {
        // Processes whose name differs from the package name get the package name as their WebView
        // data-directory suffix, on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if ("cc.topop.gacha" != Application.getProcessName()) {
                gachaRuncatching {
                    WebView.setDataDirectorySuffix("cc.topop.gacha")
                }
            }
        }
    }

    fun initWorkManager() {
        if (!initialized) {
            // WorkManager.initialize throws if WorkManager has already been initialised, so this
            // checks first; the INFO level limits WorkManager's own logging.
            if (!WorkManagerImpl.isInitialized()) {
                val config: Configuration = Configuration.Builder()
                    .setMinimumLoggingLevel(Log.INFO)
                    .build()
                WorkManager.initialize(this, config)
            }
        }
    }

    fun isRestoring(): Boolean {
        return restoring
    }

    fun getPushEnabled(): Boolean? {
        return pushEnabled
    }

    fun isHuaweiNewbie(): Boolean {
        // Example: a Huawei user who is not logged in counts as a newbie, and so does a Huawei
        // user whose level is 1. A user record with no level counts as level 0. A level 2 user
        // does not count, and no user on another channel counts.
        return (getChannel() == ChannelConstants.channel_HuaWei)
                && (!UserSession.isLoggedIn() || (UserSession.getUser()?.level ?: 0) <= 1)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun setRestoring(restoring: Boolean) {
        this.restoring = restoring
    }

    fun setPushEnabled(pushEnabled: Boolean?) {
        this.pushEnabled = pushEnabled
    }

    fun setXiaomiChannel(xiaomiChannel: Boolean) {
        this.xiaomiChannel = xiaomiChannel
    }

    fun setConfigs(configs: Configs?) {
        this.configs = configs
    }

    fun setActiveCount(activeCount: Int) {
        this.activeCount = activeCount
    }

    fun setUserProfile(userProfile: UserProfile?) {
        this.userProfile = userProfile
    }

    fun setAgreed(agreed: Boolean?) {
        this.agreed = agreed
    }

    fun setBradeLiaBanner(bradeLiaBanner: BradeLiaBanner?) {
        this.bradeLiaBanner = bradeLiaBanner
    }

    fun setCounter(counter: Int) {
        this.counter = counter
    }

    fun setUploadXInfo(uploadXInfo: String?) {
        this.uploadXInfo = uploadXInfo
    }

    fun setBase64Mac(base64Mac: String?) {
        this.base64Mac = base64Mac
    }
}
