/*
 * Holds an annual card's id, its residue amount and a validity window in seconds.
 */
package cc.topop.gacha.bean.responsev4

/**
 * isEnabled uses strict comparisons, so it is false at exactly the start or end moment; a null
 * start counts as 0, and a null end disables the card.
 */
data class AnnualCard(
    val card_id: Long,
    val start_time: Long?,
    val end_time: Long?,
    val residue_amount: Long,
) {
    /**
     * 是否可用
     */
    fun isEnabled() =
        (end_time ?: 0) * 1000 > System.currentTimeMillis()          // 年卡使用期内
                && (start_time ?: 0) * 1000 < System.currentTimeMillis()       // 年卡激活状态
}
