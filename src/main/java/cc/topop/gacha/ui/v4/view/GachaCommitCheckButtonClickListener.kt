/*
 * Callback run by the commit button's text view when both checks pass.
 */
package cc.topop.gacha.ui.v4.view

interface GachaCommitCheckButtonClickListener {
    fun OnClickCheckButton()
}
