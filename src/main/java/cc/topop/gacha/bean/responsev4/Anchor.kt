/*
 * Describes an anchor with a name, an image and optional start and end times in seconds that limit
 * when it is shown.
 */
package cc.topop.gacha.bean.responsev4

/**
 * isNormalOperation multiplies both times by 1000 to compare them with the current milliseconds,
 * inclusive at both ends; a null end_time becomes 0, so the check returns false.
 */
data class Anchor(
    val id: Int,
    val anchor_name: String,
    val anchor_image: String,
    val link_image_id: Long?,
    val start_time: Long?,
    val end_time: Long?,
) {
    /**
     * 是否在使用时间
     */
    fun isNormalOperation() =
        (start_time ?: 0) * 1000 <= System.currentTimeMillis()
                && System.currentTimeMillis() <= (end_time ?: 0) * 1000  // 数据在使用期内显示
}
