package cc.topop.gacha.bean.responsebean

/**
 * Holds whether the viewer follows the post's author, and the value can change after parsing.
 */
data class PostUserRelation(
        var is_following: Boolean,
)
