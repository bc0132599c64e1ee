/*
 * Maps each of three sort orders to the Int code 1, 2 or 3 carried in sort.
 */
package cc.topop.gacha.bean.requestbean

enum class WantedListSortType(val sort:Int) {
    SortPriceDown(1),
    SortTimeDown(2),
    SortPriceUp(3)
}
