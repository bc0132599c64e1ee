package upload

import org.json.JSONObject
import response.UploadInfo
import storage.UploadOption

/**
 * Stands in for the Qiniu cloud-storage upload SDK (its UploadManager), which the app uses to put
 * images into its bucket. That service can't be reached here, so an upload goes nowhere: the
 * completion is told at once that the file was not stored.
 */
class QiniuUploader {

    fun upload(
        data: ByteArray,
        key: String?,
        token: String,
        completion: (String, UploadInfo, JSONObject?) -> Unit,
        option: UploadOption?
    ) {
        completion(key ?: "", UploadInfo(UploadInfo.NETWORK_ERROR, "upload service not available"), null)
    }
}
