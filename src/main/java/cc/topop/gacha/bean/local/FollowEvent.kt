package cc.topop.gacha.bean.local

/**
 * @Description: 点击关注
 */
data class FollowEvent(val userId: Long?, val is_following: Boolean?)
