/*
 * Bonus data with nullable max and id, both defaulting to zero.
 */
package cc.topop.gacha.bean.responsebean

data class Bonus(val max: Int? = 0, val id: Int? = 0)
