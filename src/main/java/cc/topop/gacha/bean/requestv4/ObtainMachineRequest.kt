/*
 * Holds a mutable coupon id, nullable source fields, and an obtain-all flag that defaults to
 * false.
 */
package cc.topop.gacha.bean.requestv4

data class ObtainMachineRequest(
        var coupon_id: Int?,
        val source_id: Long?,
        val source_type: Int,
        val coupon_source: Int?,
        val is_obtain_all:Boolean=false
)
