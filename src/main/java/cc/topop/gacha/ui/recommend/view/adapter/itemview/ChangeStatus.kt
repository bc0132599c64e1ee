/*
 * Pairs the selected and unselected states with the integer codes 1 and 0.
 */
package cc.topop.gacha.ui.recommend.view.adapter.itemview

enum class ChangeStatus(val status: Int) {
    Status_Selected(1),
    Status_UnSelected(0)
}
