package cc.topop.gacha.bean.responsebean

/**
 * @desc   : 复杂帖子-详情-投票-投票的一项
 */
data class VoteOptions(
        val id: Long?,
        val image: String?,  // 选项图片
    val description: String?,  // 选项描述
    val join_users: Int = 0, // 参与投票的用户数
    val percentage: Int = 0, // 参与投票的比例
    val is_vote: Boolean = false,   // 是否已投票给某个选项     

) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var mSelect: Boolean? = null
}
