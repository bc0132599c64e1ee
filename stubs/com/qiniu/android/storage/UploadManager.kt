// Stand-in for the Qiniu storage SDK (com.qiniu.android.storage.UploadManager): stores each upload in a folder on this machine.
package com.qiniu.android.storage

import android.app.Application
import android.util.Base64
import org.json.JSONObject
import com.qiniu.android.http.ResponseInfo
import java.io.File
import java.security.MessageDigest

/**
 * Stands in for the Qiniu cloud-storage upload SDK (its UploadManager), which the app uses to put
 * images into its bucket. That service can't be reached here, so the bucket is a folder on this
 * machine: the one the system property qiniu.upload.dir names, by default "qiniu" under the app's
 * files dir. An upload stores the bytes there under its key (without a key, under their hash, as
 * the service names them) and answers OK with that key; like the SDK it refuses an upload without
 * a token.
 */
class UploadManager {

    fun put(
        data: ByteArray,
        key: String?,
        token: String,
        complete: UpCompletionHandler,
        options: UploadOptions?
    ) {
        if (token.isBlank()) {
            complete.complete(key ?: "", ResponseInfo(ResponseInfo.InvalidArgument, "no token"), null)
            return
        }
        val hash = etag(data)
        val stored = key ?: hash
        File(folder(), stored).apply { parentFile!!.mkdirs() }.writeBytes(data)
        complete.complete(stored, ResponseInfo(200, null), JSONObject().put("key", stored).put("hash", hash))
    }

    private fun folder(): File = System.getProperty("qiniu.upload.dir")?.let { File(it) }
        ?: File((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application).filesDir, "qiniu")

    /** The service's content hash: SHA-1 of the data (of its 4 MB blocks' SHA-1s when larger), marked and URL-safe Base64. */
    private fun etag(data: ByteArray): String {
        val block = 4 shl 20
        val sha1 = { bytes: ByteArray -> MessageDigest.getInstance("SHA-1").digest(bytes) }
        val hash = if (data.size <= block) byteArrayOf(0x16) + sha1(data)
        else byteArrayOf(0x96.toByte()) + sha1((data.indices step block).map { sha1(data.copyOfRange(it, minOf(it + block, data.size))) }.reduce { a, b -> a + b })
        return Base64.encodeToString(hash, Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
