/*
 * Carries a required BigDecimal gold amount, an optional id, and points defaulting to zero.
 */
package cc.topop.gacha.bean.responsebean

import java.math.BigDecimal

data class GoldResponse(
        val id: Long? = null,
        val gold: BigDecimal,
        val points: Long = 0L
)
