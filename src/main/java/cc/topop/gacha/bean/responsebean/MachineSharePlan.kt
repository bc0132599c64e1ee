/*
 * Serializable share settings for a machine; the nullable fields have no defaults, so callers must
 * always pass them.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class MachineSharePlan(
    val to_wallet: Boolean = false,
    val to_wechat: Boolean = false,
    val wallet_bonus_rate: Int = 0,
    val to_mini_url: String?,
    val max_redeem_amount: Long?
) : Serializable
