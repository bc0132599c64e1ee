/*
 * Single-method callback for a like tap, taking an item and its position.
 */
package cc.topop.gacha.ui.postnew

fun interface OnPostFootViewLikeButtonClickListener {
    fun onLikeButtonClick(item: Any?, position: Int?)
}
