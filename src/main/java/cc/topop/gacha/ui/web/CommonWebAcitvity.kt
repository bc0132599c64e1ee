/*
 * Hosts a WebView that loads the URL passed in the launching intent and connects the page to
 * native features. init wires the title bar, a WebViewClient that sends every navigation through
 * shouldOverrideUrl, and a WebChromeClient that drives the progress bar, the title and file
 * uploads; onResume performs the first load. Navigating to http(s) pages syncs an auth-token
 * cookie for mall hosts and toggles the recharge bar, while "gacha-js" URLs are dispatched through
 * jsBridge to the presenters, whose callbacks post results back to the page using pendingJsUrl.
 * File uploads run from onShowFileChooser through a permission request, a chooser or camera intent
 * and onActivityResult into handleFileChooserResult, which answers the stored callback and clears
 * it.
 */
package cc.topop.gacha.ui.web

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.common.expand.loadGachaUrl
import cc.topop.gacha.common.expand.privacyPolicy
import cc.topop.gacha.common.expand.setGachaWebViewSetting
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DeviceUtils
import cc.topop.gacha.common.utils.FileUtils
import cc.topop.gacha.common.utils.PermissionUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.PolicyVersionUtils
import cc.topop.gacha.common.utils.web.HandleType
import cc.topop.gacha.common.utils.web.WebViewJsUtils
import cc.topop.gacha.databinding.ActivityCommonWebBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.share.contract.ShareContract
import cc.topop.gacha.ui.web.contract.WebContract
import ui.web.WebModel
import app.web.WebPresenter
import app.share.SharePresenter
import share.ShareModel
import app.splash.SplashConfigLoader
import app.user.UserSession
import androidx.core.content.ContextCompat

import java.io.File
import java.net.URL

class CommonWebAcitvity : BaseActivity(), WebContract.IView, ShareContract.IView {

    /**
     * Created in init; handles H5 payment and open-platform user info requests, answering through
     * onPayResult and onGetOpenPlatfomrUserInfoSuccess.
     */
    lateinit var presenter: WebContract.IPresenter
    var url: String? = null
    /**
     * The last "gacha-js" URL seen in shouldOverrideUrl; onPayResult answers this request, so a
     * later bridge call overwrites the one a payment belongs to.
     */
    var pendingJsUrl: String? = null

    /**
     * Request codes link startActivityForResult to onActivityResult: 100 for the image chooser,
     * 110 for video capture.
     */
    private val imageRequestCode = 100
    private val videoRequestCode = 110
    /**
     * Callback handed over by onShowFileChooser; non-null means a chooser is waiting for an
     * answer, which onActivityResult checks before handling a result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var acceptType: String? = null
    /**
     * Makes onShowFileChooser start video capture instead of asking for permissions and opening
     * the image chooser.
     */
    private var captureVideo = false
    /**
     * Output target given to the camera intent; returned to the page when an image result arrives
     * without a data intent, as a camera writing to EXTRA_OUTPUT does.
     */
    private var cameraImageUri: Uri? = null

    lateinit var sharePresenter: SharePresenter
    val jsBridge = WebViewJsUtils()

    /**
     * Unsynchronized lazy init, so it must only be touched from the main thread; it is first
     * created when the base class asks for getPageView.
     */
    private val binding: ActivityCommonWebBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityCommonWebBinding.inflate(layoutInflater)
    }

    /**
     * Set by onPageFinished and read by onKeyDown to decide whether going back past the first
     * history entry also closes the screen.
     */
    var canExit = true
    var progress: Int? = 0
    /**
     * Makes onResume load the URL only the first time; later resumes leave the current page as it
     * is.
     */
    var firstLoad = true

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {

        presenter = WebPresenter(this, WebModel())
        sharePresenter = SharePresenter(this, ShareModel())

        binding.titleBinding.titleText.visibility = View.GONE
        binding.titleBinding.rightButton.visibility = View.GONE
        binding.titleBinding.rightLabel.visibility = View.GONE
        binding.titleBinding.rightImage.visibility = View.GONE
        binding.titleBinding.rechargeLayout.visibility = View.GONE
        binding.titleBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.gacha_color_white))
        binding.titleBinding.yifanDetailBottomView.visibility = View.GONE
        binding.titleBinding.backButton.setImageResource(R.mipmap.gacha_nav_button_icon_back)
        // With no WebView history the screen closes; otherwise cache is turned off before going
        // back so the previous page is fetched again, and LOAD_NO_CACHE then stays set for the
        // rest of this WebView's life.
        binding.titleBinding.backButton.setOnClickListener {
            if (!binding.webView.canGoBack()) {
                AppActivityManager.getAppManager().finishActivity(this)
            } else {
                binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                binding.webView.goBack()
            }
        }

        // May be null, in which case the privacy check, cookie sync and recharge bar update below
        // are skipped.
        url = intent.getStringExtra("url")

        url?.let {
            // On the privacy policy page the agree button is shown only after configs load and
            // only when the user has not agreed or the policy version changed; if loading fails
            // the button stays hidden.
            if (it.endsWith(privacyPolicy)) {
                SplashConfigLoader.fetchConfigs(this, {
                    if (!PolicyVersionUtils.isAgreeAndNotUpgrade()) {
                        binding.rightText.visibility = View.VISIBLE
                        // Agreeing runs the app's post-agreement init, hides the button, shows a
                        // toast and stores both the agree flag and the current policy version.
                        binding.rightText.setOnClickListener {
                            GachaApplication.getInstance()?.let { app -> app.initAfterAgreement(true) }
                            binding.rightText.visibility = View.GONE
                            ToastUtils.showShortToast("您已经同意ExampleMall官方商城隐私协议")
                            PolicyVersionUtils.saveAgreeFlag(true)
                            PolicyVersionUtils.saveNewVersion()
                        }
                    }
                }, {
                    binding.rightText.visibility = View.GONE
                })
            }
        }

        val webView = binding.webView
        webView.setGachaWebViewSetting()

        binding.progressBar.visibility = View.VISIBLE
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                TLog.d(TAG, "onPageFinished url=$s")
                // Reset on every finished page and set back only when its URL contains "index",
                // e.g. ".../index.html" allows exit while ".../detail?id=3" does not.
                canExit = false
                if (!TextUtils.isEmpty(s) && s != null && s.contains("index")) {
                    canExit = true
                }
            }

            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
                // Refreshes the token cookie before each page starts; syncCookies ignores hosts
                // outside the mall domain.
                if (s != null) {
                    val host = URL(s).host
                    syncCookies(host, UserSession.getToken())
                }
                super.onPageStarted(view, s, bitmap)
            }

            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError
            ) {
                // Cancels the load on any SSL error; runCatching swallows an exception from the
                // handler.
                runCatching {
                    sslErrorHandler.cancel()
                }
            }

            // Both overloads route to shouldOverrideUrl so older and newer API levels follow the
            // same rules.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return shouldOverrideUrl(url)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return shouldOverrideUrl(request.url.toString())
            }
        }

        WebView.setWebContentsDebuggingEnabled(false)

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                TLog.d("webChromeClient", "$newProgress")
                progress = newProgress
                // At 100 the bar is hidden; any lower value shows it again and updates its fill.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    if (binding.progressBar.visibility == View.GONE) binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {

                TLog.d("webChromeClient", title ?: "")
                // Titles containing "http" are hidden, which covers the WebView reporting a URL as
                // the title when a page has none.
                if (title != null && !title.contains("http")) {
                    binding.titleBinding.titleText.visibility = View.VISIBLE
                    binding.titleBinding.titleText.text = title.let { it }
                } else {
                    binding.titleBinding.titleText.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true obliges this activity to call onReceiveValue later, which
                // handleFileChooserResult does.
                this@CommonWebAcitvity.filePathCallback = filePathCallback
                // First accepted MIME type, or null when the page gave none.
                acceptType = fileChooserParams.acceptTypes.getOrNull(0)
                if (captureVideo) {
                    startVideoCapture()
                } else {
                    requestCameraPermission()
                }
                return true
            }
        }

        WebView.setWebContentsDebuggingEnabled(false)

        // Sets the cookie and recharge bar before the first load, which onResume performs via
        // loadGachaUrl.
        url?.let {
            val token = UserSession.getToken()
            val host = URL(it).host
            syncCookies(host, token)

            updateDepositBarVisibility(it)
        }

        TLog.d("agent", "------> " + binding.webView.settings.userAgentString)

    }

    private fun subscribeDepositInfo() {
        // Each deposit value observed by the recharge layout is pushed to the page; both onResume
        // and reloadPage call this.
        binding.titleBinding.rechargeLayout.observeDeposit {
            jsBridge.sendNotificationForDepositInfo(binding.webView, it)
        }
    }

    private fun updateDepositBarVisibility(url: String) {
        val host = URL(url).host
        if (host.contains("mall.example") && url.contains("app=1") && isAllowedPage(url)) {
            binding.titleBinding.rechargeLayout.visibility = View.VISIBLE
        } else {
            binding.titleBinding.rechargeLayout.visibility = View.GONE
        }
    }

    private fun isAllowedPage(url: String): Boolean {
        val restrictedSegments = listOf("notice", "activity", "help", "setting")
        // A plain substring test over the whole URL, so a query such as "?from=activity" also
        // counts as restricted.
        return restrictedSegments.none { url.contains(it) }
    }

    /**
     * 图片选择结果处理
     */
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no pending callback there is nothing to answer, so the result is dropped.
        val callback = filePathCallback ?: return

        // A cancelled result yields null; an image result without data means the camera wrote to
        // cameraImageUri; otherwise a single picked URI in dataString wins over multi-select
        // clipData; a video result uses the returned data URI.
        val results: Array<Uri?>? = when {
            resultCode != RESULT_OK -> null
            requestCode == imageRequestCode -> when {
                data == null -> arrayOf(cameraImageUri)
                else -> {
                    val dataString = data.dataString
                    val clipData = data.clipData
                    val clipResults = clipData?.let { clip ->
                        Array<Uri?>(clip.itemCount) { i -> clip.getItemAt(i).uri }
                    }
                    dataString?.let { arrayOf<Uri?>(it.toUri()) } ?: clipResults
                }
            }
            requestCode == videoRequestCode -> data?.data?.let { arrayOf<Uri?>(it) }
            else -> null
        }

        // Null becomes an empty array so the page's chooser is still released; requireNoNulls
        // throws IllegalArgumentException if any entry is null.
        callback.onReceiveValue(results?.requireNoNulls() ?: emptyArray())
        // Cleared so onActivityResult ignores stray results and the next chooser starts fresh.
        filePathCallback = null
    }

    private fun startVideoCapture() {
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            // Quality 1 requests high quality and the duration limit is 10 seconds.
            putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        }
        startActivityForResult(videoIntent, videoRequestCode)
    }

    private fun reloadPage() {
        TLog.d(TAG, "哼，横什么横 重新加载")
        // Re-subscribes to deposit updates before reloading so the reloaded page receives them.
        subscribeDepositInfo()
        binding.webView.reload()
    }

    /**
     * Returns false to let the WebView load the URL and true when the app handled it; branch order
     * matters, since any URL containing "tbopen" is blocked before the http branch, and an
     * exception in any branch ends in true, blocking the navigation.
     */
    private fun shouldOverrideUrl(requestUrl: String): Boolean {
        try {
            TLog.d(TAG, "shouldOverrideUrlLoading2 url=$requestUrl")
            when {
                requestUrl.contains("tbopen") -> {
                    Log.e(TAG, "tbopen 未知协议:$requestUrl")
                }
                requestUrl.startsWith("http") -> {
                    // 唤起淘宝
                    when {
                        // The external app is opened only when the URL matches, the package is
                        // installed and the stored preference allows it; without an "id" query
                        // parameter the URL falls through to a normal load.
                        requestUrl.contains("taobao") && DeviceUtils.isPkgInstalled(this, "com.taobao.taobao") &&
                            SPUtils.getInstance().getBoolean(this, "is_jump_taobao", false) -> {
                            val uri = Uri.parse(requestUrl)
                            val id = uri.getQueryParameter("id")
                            if (id != null) {
                                DeviceUtils.toTaobao(this, id)
                                // Returns false, so the WebView also loads the page after the
                                // external app is opened.
                                return false
                            }
                        }
                    }
                    // 正常加载
                    val host = URL(requestUrl).host
                    val token = UserSession.getToken()
                    syncCookies(host, token)

                    // Recomputed on every in-page navigation, so the recharge bar follows the
                    // current URL.
                    updateDepositBarVisibility(requestUrl)
                    return false
                }
                requestUrl.startsWith(RouterUtils.WEB_REFRESH) -> reloadPage()
                requestUrl.startsWith("gacha-js") -> {
                    pendingJsUrl = requestUrl
                    // The bridge parses the request and calls back with its parameter map, a URL
                    // and the request type.
                    jsBridge.handleJsInfo(requestUrl) { map, url: String, type: HandleType ->
                        when (type) {
                            HandleType.TypeDeposit -> {
                                val path = map["path"]?.toString()
                                val body = map["body"]?.toString()
                                var channel = map["channel"]?.toString()
                                // A deposit is started only when both path and body are present;
                                // channel may be null.
                                if (path != null && body != null) {
                                    presenter.directPayForH5(path, body, channel)
                                }
                            }
                            HandleType.TypeGetUserInfo -> {
                                // The result returns through onGetOpenPlatfomrUserInfoSuccess,
                                // which uploads it to the page.
                                presenter.getOpenPlatformUserInfo(map, url)
                            }
                            HandleType.TypeGetDeviceInfo -> {
                                val info = DeviceUtils.getDevicesDescription()
                                jsBridge.uploadDeviceInfo(binding.webView, info, requestUrl)
                            }
                            HandleType.TypeShareImage -> {
                                TLog.d("share_image", "开始调用 js")
                                // The loading indicator stays up until the page returns the image
                                // data, which is then shared.
                                showLoading()
                                jsBridge.getSDKShareImageData(binding.webView, url) {
                                    dismissLoading()
                                    sharePresenter.shareImage(Platform.Wechat, it)
                                }
                            }
                            else -> { // do nothing
                            }
                        }
                    }
                }
                else -> RouterUtils.startActivity(this, requestUrl) {
                    reloadPage()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    // Open camera and image explorer
    private fun openImageChooser() {
        // Gallery picker for images, offered in the chooser alongside the camera.
        val imageIntent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }

        // setup take photo
        val imGeFileName = File(FileUtils.getDefaultDir().path + "/" + SystemClock.currentThreadTimeMillis() + ".jpg")
        // A file URI is used below API 24; from 24 it is replaced by a FileProvider content URI,
        // because file URIs passed to other apps throw FileUriExposedException there. The
        // authority must match a provider declared for this package.
        cameraImageUri = Uri.fromFile(imGeFileName)

        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.N) {
            cameraImageUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", imGeFileName)
        }
        val takePictureIntent = Intent()
        if (sdkInt >= Build.VERSION_CODES.N) {
            // Lets the camera app access the content URI it writes to.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        takePictureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        // create chooser to combine two intent
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_TITLE, "请选择")
            putExtra(Intent.EXTRA_INTENT, imageIntent)
            // The camera intent is added as an extra option next to the gallery picker.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(takePictureIntent))
        }
        startActivityForResult(chooserIntent, imageRequestCode)
    }

    private fun requestCameraPermission() {
        // From API 34 partial media access is requested too, API 33 uses READ_MEDIA_IMAGES, older
        // versions READ_EXTERNAL_STORAGE; CAMERA is requested on every level.
        val permissions =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                    arrayOf(
                        READ_MEDIA_IMAGES,
                        READ_MEDIA_VISUAL_USER_SELECTED,
                        CAMERA
                    )
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    arrayOf(
                        READ_MEDIA_IMAGES,
                        CAMERA
                    )
                else -> arrayOf(
                    READ_EXTERNAL_STORAGE,
                    CAMERA
                )
            }
        PermissionUtils.requestPermission(
            this,
            permissions,
            object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    openImageChooser()
                }

                // Below API 30 a denial shows a hint and opens the app's settings page; from API
                // 30 the chooser opens anyway.
                override fun onDenied(list: List<String>) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        ToastUtils.showShortToast(
                            getString(R.string.open_camera_permission_in_setting_tip)
                        )
                        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivityForResult(intent, 100)
                    } else {
                        openImageChooser()
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chooser and video codes are handled, and only while a page callback is waiting.
        if ((requestCode == imageRequestCode || requestCode == videoRequestCode) && filePathCallback != null) {
            handleFileChooserResult(requestCode, resultCode, data)
        }
    }

    // 同步cookies
    private fun syncCookies(domain: String, token: String): Boolean {
        // Returns false for any host outside the mall domain without touching cookies.
        if (!isMallHost(domain)) {
            return false
        }
        CookieManager.getInstance().let {
            it.setAcceptCookie(true)
            it.setAcceptThirdPartyCookies(binding.webView, true)

            // Clears all session cookies, not only this domain's, before setting the token;
            // returns whether any cookie exists for the domain afterwards.
            it.removeSessionCookies(null)
            val cookie = "X-Auth-Token=$token;"
            it.setCookie(domain, "cookie=$cookie")
            it.setCookie(domain, "domain=mall.example")
            it.setCookie(domain, "path=/")
            it.flush()
            return !TextUtils.isEmpty(it.getCookie(domain))
        }
    }

    private fun isMallHost(host: String): Boolean {
        val h = host.lowercase()
        // Case-insensitive; "mall.example" and "Shop.Mall.Example" match, "othermall.example" does
        // not.
        return h == "mall.example" || h.endsWith(".mall.example")
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy so the WebView is released while the activity still
        // exists.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onGetOpenPlatfomrUserInfoSuccess(data: Any, url: String) {
        jsBridge.uploadUserInfo(binding.webView, data, url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Goes back one page and, if that reaches the first entry while canExit is true, closes
        // the screen in the same key press.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            if (!binding.webView.canGoBack() && canExit) { // 已经加载到底了
                AppActivityManager.getAppManager().finishActivity(this)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // pauseTimers is process-wide, pausing JavaScript timers of every WebView until onResume
        // resumes them.
        binding.webView.pauseTimers()
        super.onPause()
    }

    override fun onPayResult(
        orderAmount: Long,
        success: Boolean,
        throwable: Throwable?
    ) {
        // On success the page receives the order amount and the pending request is answered with
        // true; on failure it gets null and the error message.
        if (success) {
            jsBridge.sendNotificationForDepositInfo(binding.webView, orderAmount)
            pendingJsUrl?.also {
                jsBridge.gachaSdkSendRequest(binding.webView, true, it, null)
            }
        } else {
            pendingJsUrl?.also {
                jsBridge.gachaSdkSendRequest(binding.webView, null, it, throwable?.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding.webView.resumeTimers()

        subscribeDepositInfo()
        // Only the first resume loads the URL; later resumes just resume timers and re-subscribe
        // to deposits.
        if (firstLoad) {
            TLog.d(TAG, "onResume 刷新金额，加载页面")
            binding.webView.loadGachaUrl(url)
            firstLoad = false
        } else {
            TLog.d(TAG, "onResume 刷新金额，重新加载页面")
        }
    }

    override fun onShareCancel() {
    }

    override fun onShareComplete() {
    }

    override fun onShareError() {
    }
}
