/*
 * Callback that receives the chosen wallet actions as one comma-joined string, or null.
 */
package cc.topop.gacha.ui.mine.wallet

interface OnSelectActionListener {
    fun onActionSelect(actions: String?)
}
