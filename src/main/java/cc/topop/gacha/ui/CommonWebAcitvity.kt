/*
 * Shows the page named by the intent's "url" extra in a WebView, with a progress bar and back
 * navigation through the page history. init configures the WebView and installs two clients. The
 * WebViewClient keeps http and https links inside the view and hands any other scheme to
 * RouterUtils. The WebChromeClient drives pb_progressBar. When EventTracker has a token and the
 * page's host passes isOwnHost, the token is sent as request headers and, through syncCookie, as a
 * cookie before the first load. The lifecycle overrides pause and resume WebView timers and
 * destroy the view along with the activity.
 */
package cc.topop.gacha.ui

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.app.EventTracker
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_common_web.*

import java.net.URL

class CommonWebAcitvity : BaseActivity() {
    override fun setLayout(): Int = R.layout.activity_common_web

    /**
     * Filled from the intent in init and never reassigned; URL(url) in init throws
     * MalformedURLException if the extra is missing or is not an absolute URL.
     */
    private var url: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {

        // TEXT_AUTOSIZING is only offered from KitKat on, so older devices get NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            web_view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            web_view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }

        web_view.apply {
            settings.apply {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                allowFileAccess = true
                databaseEnabled = true
                domStorageEnabled = true
                saveFormData = false
                blockNetworkImage = false
                setAppCacheEnabled(true)
                cacheMode = WebSettings.LOAD_DEFAULT
                loadWithOverviewMode = false
                useWideViewPort = true
                pluginState = WebSettings.PluginState.ON

                // mixedContentMode exists only from Lollipop; compatibility mode lets an https
                // page load some http subresources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        tv_title.visibility = View.GONE
        // The back icon steps back one page and finishes the activity once no history is left;
        // with no history at all, goBack does nothing and the activity closes at once.
        iv_left.setOnClickListener {
            web_view.goBack()
            if (!web_view.canGoBack()) {
                AppActivityManager.getAppManager().finishActivity(this@CommonWebAcitvity)
            }
        }
        url = intent.getStringExtra("url")//From Intent
        configureWebSettings()
        pb_progressBar.visibility = View.VISIBLE
        web_view.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView's own handling, so http and https links are
            // reloaded here through loadUrl without the token headers, and other schemes are
            // routed as app links.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    web_view.loadUrl(url)
                } else {
                    RouterUtils.startActivity(applicationContext, url)
                }
                TLog.d(TAG, "shouldOverrideUrlLoading = $url")
                return true
            }

            override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
                // Pages whose certificate fails validation are not loaded
                sslErrorHandler.cancel()
            }
        }

        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // A full load hides the bar, and any later value below 100 shows it again, so each
                // new navigation brings the bar back.
                if (newProgress == 100) {
                    pb_progressBar.visibility = View.GONE
                } else {
                    if (pb_progressBar.visibility == View.GONE)
                        pb_progressBar.visibility = View.VISIBLE
                    pb_progressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false)
        }

        // With no token, headerMap is null and the page loads with no extra headers and no cookie.
        val xAuthToken = EventTracker.getToken()
        val urlDomain = URL(url).host
        // The token goes, as header and cookie, only to the app's own pages
        val headerMap = if (xAuthToken == null || !isOwnHost(urlDomain)) null else
            mapOf("X-Auth-Token" to xAuthToken, "X-Client" to "android/${SystemUtils.getLocalVersionName(GachaApplication.getInstance())}")
        // The cookie is written before loadUrl so it is in place for the first request. For
        // example, token "abc" and a host matching the API base URL give the headers X-Auth-Token:
        // abc and X-Client: android/ followed by the version name.
        if (headerMap != null) syncCookie(urlDomain, xAuthToken)
        if (headerMap == null) {
            web_view.loadUrl(url)
        } else {
            web_view.loadUrl(url, headerMap)
        }

    }

    // The app's own hosts: the API servers, the H5 and activity pages (capsule.example) and the mall
    private fun isOwnHost(host: String): Boolean {
        val env = ApiService.environment
        // The match ignores case. API hosts must match exactly, while the two fixed domains also
        // accept any subdomain: "m.mall.example" passes, but "xmall.example" fails because the
        // suffix must start with a dot.
        val h = host.lowercase()
        return listOf(env.getBaseUrl(), env.getProdUrl(), env.getDevUrl()).any { URL(it).host.lowercase() == h } ||
            listOf("capsule.example", "mall.example").any { h == it || h.endsWith(".$it") }
    }

    /**
     * Receives a host, not a full URL, from init. Returns true when any cookie string is stored
     * for that host after the write.
     */
    fun syncCookie(url: String, token: String): Boolean {
        when {
            // Before Lollipop, CookieSyncManager must exist before CookieManager is used and must
            // be synced afterwards; later versions use flush instead.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP -> {
                CookieSyncManager.createInstance(this)
            }
        }

        val cookieManager = CookieManager.getInstance()
        cookieManager.apply {
            setAcceptCookie(true)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    setAcceptThirdPartyCookies(web_view, true)
                }
            }

            // Session cookies are cleared before the token is written, so earlier session cookies
            // do not survive a new page open.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                removeSessionCookie()
            } else {
                removeSessionCookies(null)
            }

            // 写入Cookie
            val cookieStr = "X-Auth-Token=$token;"
            // Each setCookie call stores its string exactly as given, as a separate entry for the
            // host.
            setCookie(url, "cookie=$cookieStr")
            setCookie(url, "domain=app.example")
            setCookie(url, "path=/")
        }

        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP -> {
                CookieSyncManager.getInstance().sync()
            }
            else -> {
                cookieManager.flush()
            }
        }

        return !TextUtils.isEmpty(cookieManager.getCookie(url))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is destroyed after super.onDestroy, while the synthetic web_view reference
        // still resolves.
        web_view.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back walks the page history first; when the history runs out, the key falls through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_view.canGoBack()) {
            web_view.goBack()
            if (!web_view.canGoBack()) {
                AppActivityManager.getAppManager().finishActivity(this@CommonWebAcitvity)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers and resumeTimers act on every WebView in the process, not only this one.
        web_view.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        web_view.resumeTimers()
    }


}
