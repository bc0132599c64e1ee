/*
 * Immutable event carrying one flag, isFinishBraleLiaPage, for the BraleLia page.
 */
package cc.topop.gacha.bean.local

data class BraleLiaSelectEvent(
    val isFinishBraleLiaPage : Boolean
)
