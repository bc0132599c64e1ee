/*
 * Callback with no arguments, fired when a card's use button is tapped.
 */
package cc.topop.gacha.ui.bralelia

interface BraleLiaCardUseButtonClickListener {
    fun onClick()
}
