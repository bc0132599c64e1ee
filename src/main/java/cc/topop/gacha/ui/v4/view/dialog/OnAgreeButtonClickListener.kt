/*
 * Callback the tip dialogs invoke when the user confirms, before dismissing.
 */
package cc.topop.gacha.ui.v4.view.dialog

interface OnAgreeButtonClickListener {
    fun onAgreeButtonClick()
}
