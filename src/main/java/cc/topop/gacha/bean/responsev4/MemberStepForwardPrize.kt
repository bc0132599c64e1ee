/*
 * Prize entry in which only prize_name may be null.
 */
package cc.topop.gacha.bean.responsev4

data class MemberStepForwardPrize(
    val prize_id: Int,
    val prize_name: String?,
    val prize_type: Int,
    val quantity: Int,
    val image: String,
    val description: String
)
