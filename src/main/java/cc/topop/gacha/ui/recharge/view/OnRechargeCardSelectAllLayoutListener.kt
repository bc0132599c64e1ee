/*
 * Callback for the select-all bar's checkbox state and cancel click.
 */
package cc.topop.gacha.ui.recharge.view

interface OnRechargeCardSelectAllLayoutListener {
    fun onCheckAllButtonClick(checked:Boolean)
    fun onCancelButtonClick()
}
