// Stand-in for the Qiniu storage SDK (its ResponseInfo, under the name the app imports): the answer to an upload.
package response

/**
 * The answer to an upload: the HTTP status (or INVALID_ARGUMENT when the SDK refused the upload
 * before sending it) and the error text. Only status 200 means the file was stored.
 */
class UploadInfo(val statusCode: Int, val error: String?) {

    fun isOk(): Boolean = statusCode == 200 && error == null

    override fun toString(): String = "UploadInfo(statusCode=$statusCode, error=$error)"

    companion object {
        const val INVALID_ARGUMENT = -4
    }
}
