/*
 * Callback fired when the header's product strip or select icon is tapped.
 */
package cc.topop.gacha.ui.check.xiaomicheck.view

interface OnSelectButtonClickListener {
    fun OnClickSelectButton()
}
