package cc.topop.gacha.bean.responsebean

/**
 * Wraps a response's post list, and that list itself may be null.
 */
data class PostNewContainer(
        val posts: List<PostNew>?,
)
