/*
 * Pairs a newbie flag with an integer newbie rate value.
 */
package cc.topop.gacha.bean.responsebean

data class LorbeBexNewBie(
        val is_newbie: Boolean,
        val newbie_rate: Int
)
