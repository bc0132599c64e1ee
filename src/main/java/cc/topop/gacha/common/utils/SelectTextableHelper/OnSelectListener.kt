/*
 * Callback that hands a listener the currently selected text.
 */
package cc.topop.gacha.common.utils.SelectTextableHelper

/**
 * @Description : 文字选择
 */
interface OnSelectListener {
    fun onTextSelected(content: CharSequence)
}
