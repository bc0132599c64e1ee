/*
 * Holds a membership state: validity flag, remaining days, gold, and a Serializable config.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class Vip(
    val is_valid: Boolean? = false,
    val valid_days: Int? = null,
    val receive_gold: Int? = null,
    val config: VipConfig? = null,
): Serializable
