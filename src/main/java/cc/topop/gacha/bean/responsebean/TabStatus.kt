/*
 * Five required Boolean flags grouped into one response value.
 */
package cc.topop.gacha.bean.responsebean

data class TabStatus(
    val machine: Boolean,
    val deposit: Boolean,
    val checkin: Boolean,
    val vip: Boolean,
    val achieve: Boolean
)
