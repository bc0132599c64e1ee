/*
 * Maps four sort orders to codes 1 to 4; the code for a given order differs from
 * WantedListSortType.
 */
package cc.topop.gacha.bean.requestbean

enum class WantedProductListSortType(val sort:Int) {
    SortPriceUp(1),
    SortPriceDown(2),
    SortTimeUp(3),
    SortTimeDown(4)
}
