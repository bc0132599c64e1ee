/*
 * Receives the sort direction after each click in YearCardPriceSortView; up is true when the label
 * shows the up arrow.
 */
package cc.topop.gacha.ui.v4.yearcard.view

interface YearCardSortButtonClickListener {
    fun onClick(up: Boolean)
}
