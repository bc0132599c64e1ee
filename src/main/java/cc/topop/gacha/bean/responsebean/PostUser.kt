package cc.topop.gacha.bean.responsebean

/**
 * Holds profile counters and follow state; userRelation and isBlack are not constructor parameters
 * and are set after construction.
 */
data class PostUser(
        val followers: Int,
        val following: Int,
        val collection: Int,
        val new_followers: Int,
        val is_following: Boolean,
        val user: User?
) {
    var userRelation: UserRelation? = null
    var isBlack = false
}
