/*
 * Callback for a single button click, delivered without any arguments.
 */
package cc.topop.gacha.ui.widget

interface OnBottomResultTipSendButtonClickListener {
    fun onButtonClick();
}
