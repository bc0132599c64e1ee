// Stand-in for the Qiniu storage SDK (com.qiniu.android.http.ResponseInfo): the answer to an upload.
package com.qiniu.android.http

/**
 * The answer to an upload: the HTTP status (or InvalidArgument when the SDK refused the upload
 * before sending it) and the error text. Only status 200 means the file was stored.
 */
class ResponseInfo(@JvmField val statusCode: Int, @JvmField val error: String?) {

    fun isOK(): Boolean = statusCode == 200 && error == null

    override fun toString(): String = "ResponseInfo(statusCode=$statusCode, error=$error)"

    companion object {
        const val InvalidArgument = -4
    }
}
