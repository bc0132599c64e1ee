/*
 * Receives a switch's new checked state from BradeLiaSwapUsersHeadView.
 */
package cc.topop.gacha.ui.bradelia.widget

interface OnCheckChangeListener {
    fun onCheckChange(check :Boolean)
}
