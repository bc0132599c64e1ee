/*
 * Passes WebView file-chooser requests to a host. The first method takes a single-Uri callback and
 * an accept type, while the second takes the parameters of WebChromeClient.onShowFileChooser and
 * returns a Boolean the same way that method does.
 */
package cc.topop.gacha.common.callback

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

interface OpenFileChooserCallBack {
    fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>, acceptType: String)
    fun openFileChooserCallBackAndroid5(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean
}
