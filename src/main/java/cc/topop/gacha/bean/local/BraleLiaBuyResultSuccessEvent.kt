/*
 * Immutable event carrying a single success flag for a BraleLia buy result.
 */
package cc.topop.gacha.bean.local

data class BraleLiaBuyResultSuccessEvent(
    val success: Boolean
)
