/*
 * Holds an OkHttp ResponseBody that may be null; readers must close it.
 */
package cc.topop.gacha.bean.responsebean.apkdownload

import okhttp3.ResponseBody

data class DownloadBody(val responseBody: ResponseBody?)
