// Stand-in for the Qiniu storage SDK (its UploadOptions, under the name the app imports): the options of one upload.
package storage

/**
 * Options of one upload: extra parameters, the MIME type, whether to check the CRC, and the
 * progress and cancellation callbacks.
 */
data class UploadOption(
    val params: Map<String, String>?,
    val mimeType: String?,
    val checkCrc: Boolean,
    val progressHandler: ((String, Double) -> Unit)?,
    val cancellationSignal: (() -> Boolean)?
)
