/*
 * Callbacks PostDetailTitleView sends when its more or share button is tapped.
 */
package cc.topop.gacha.ui.question.widget

interface OnTitleItemClickListener {
    fun onMoreButtonClick()
    fun onShareButtonClick()
}
