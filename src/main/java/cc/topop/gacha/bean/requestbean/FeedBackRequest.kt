package cc.topop.gacha.bean.requestbean

/**
 * Content defaults to an empty string, while images and type_id default to null.
 */
data class FeedBackRequest(var images: MutableList<String>? = null, val content: String? = "", val type_id: Int? = null)
