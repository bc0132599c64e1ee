/*
 * Single callback for a favorite button tap, with no arguments.
 */
package cc.topop.gacha.ui.machine.interface_

interface BraleLiaV3ViewButtonOnclickListener {
    fun favoriteButtonClick()
}
