/*
 * Order prize details; duration is the only non-null constructor value.
 */
package cc.topop.gacha.bean.responsev4

data class OrderPrizeValue(
    val is_bonus: Boolean?,
    val prize_id: Int?,
    val name: String?,
    val image: String?,
    val description: String?,
    val target_url: String?,
    val duration: Int,
    val title: String?,
) {
    /**
     * Body properties are left out of equals and copy; gold and points start at 0.
     */
    var condition: Int? = null
    var deduct: Int? = null
    var gold = 0
    var type: Int? = null
    var points: Int? = 0
}
