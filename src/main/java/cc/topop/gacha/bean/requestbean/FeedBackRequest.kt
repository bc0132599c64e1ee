package cc.topop.gacha.bean.requestbean

/**
 * Content defaults to an empty string, while images and type_id default to null.
 */
data class FeedBackRequest(var images: MutableList<String>? = null, var content: String? = "", val type_id: Int? = null) {
    /**
     * The content of a request about an order: the label and the order number, the service and the
     * type chosen, then the message, one a line.
     */
    fun setContent(number: String?, service: String, type: String, message: String, label: String) {
        content = "$label：${number ?: ""}\n$service\n$type\n$message"
    }
}
