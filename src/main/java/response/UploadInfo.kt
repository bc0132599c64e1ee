package response

/**
 * The answer to an upload: the HTTP status (or NETWORK_ERROR when no answer came) and the error
 * text. Only status 200 means the file was stored.
 */
class UploadInfo(val statusCode: Int, val error: String?) {

    fun isOk(): Boolean = statusCode == 200 && error == null

    override fun toString(): String = "UploadInfo(statusCode=$statusCode, error=$error)"

    companion object {
        const val NETWORK_ERROR = -1
    }
}
