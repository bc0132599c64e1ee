/*
 * Holds a VIP flag, false by default, plus its deposit config.
 */
package cc.topop.gacha.bean.responsebean

data class NoobVip(
    val is_vip: Boolean = false,
    val config: NoobDepositConfig
)
