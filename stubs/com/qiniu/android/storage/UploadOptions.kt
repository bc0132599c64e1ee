// Stand-in for the Qiniu storage SDK (com.qiniu.android.storage.UploadOptions): the options of one upload.
package com.qiniu.android.storage

/**
 * Options of one upload: extra parameters, the MIME type, whether to check the CRC, and the
 * progress and cancellation callbacks.
 */
data class UploadOptions(
    val params: Map<String, String>?,
    val mimeType: String?,
    val checkCrc: Boolean,
    val progressHandler: UpProgressHandler?,
    val cancellationSignal: UpCancellationSignal?
)
