/*
 * The two directions of a toggle sort; TwoWaySortView uses null for unsorted.
 */
package cc.topop.gacha.ui.bradelia.widget

enum class TwoWaySortType {
    SortUp,SortDown
}
