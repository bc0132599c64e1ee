// Stand-in for the DingXiang captcha SDK (com.dx.mobile.captcha.DXCaptchaListener): receives the captcha page's events (event name and its data).
package com.dx.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {
    void handleEvent(WebView webView, String event, Map<String, String> data);
}
