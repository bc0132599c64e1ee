/*
 * Callback fired when the empty-state message in the comment list is tapped.
 */
package cc.topop.gacha.ui.post.view.adapter

interface OnEmptyClickListener{
    fun onClickEmptyLayout()
}
