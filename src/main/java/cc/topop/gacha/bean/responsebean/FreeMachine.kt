/*
 * Holds a free machine's id, expiry, images and draw counts, and builds a description from
 * free_draw_times.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.common.utils.NumberUtils

data class FreeMachine(
    val id: Long,
    val expire_time: Long = 0,
    val images: List<String>? = null,
    val draw_times: Int = 0,
    val free_draw_times: Int = 0,
    val consume_amount: Int,
) {
    /**
     * Embeds free_draw_times twice: as digits, then as converted by NumberUtils.
     */
    fun getDescription(): String {
        return "一共可以扭${free_draw_times}次，第${
            NumberUtils().convertNumberToChineseSimple(free_draw_times)
        }次必出实物"
    }
}
