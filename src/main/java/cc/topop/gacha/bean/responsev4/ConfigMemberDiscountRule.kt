/*
 * Holds one discount rule: an id, a time window in seconds, and per-level discounts.
 */
package cc.topop.gacha.bean.responsev4

data class ConfigMemberDiscountRule (
        val id : Int,
        val start_time: Long?,
        val end_time : Long?,
        val discounts: List<MemberRule>? = null
)
