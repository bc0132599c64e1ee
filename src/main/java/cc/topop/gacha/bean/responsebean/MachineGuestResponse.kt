/*
 * Carries commission totals, the effective user count, the redeemed amount and share data;
 * available_commission is the only var, so only it can be reassigned after construction.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class MachineGuestResponse(
    val this_month_commission: Long = 0L,
    val yesterday_commission: Long = 0L,
    var available_commission: Long = 0L,
    val effect_user: Int = 0,
    val redeem_amount: Long = 0L,
    val share_data: ShareData?,
    val share_plan: MachineSharePlan?
) : Serializable
