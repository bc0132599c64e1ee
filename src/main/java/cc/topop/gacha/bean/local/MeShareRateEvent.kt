/*
 * Immutable holder for one integer rate; equality compares only that rate.
 */
package cc.topop.gacha.bean.local

data class MeShareRateEvent(
    val rate:Int
)
