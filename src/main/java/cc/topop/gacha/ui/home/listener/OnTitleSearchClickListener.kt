/*
 * Callback that HomeTitleSearchV3 invokes when its search area is tapped.
 */
package cc.topop.gacha.ui.home.listener

interface OnTitleSearchClickListener {
    fun onClickSearch()
}
