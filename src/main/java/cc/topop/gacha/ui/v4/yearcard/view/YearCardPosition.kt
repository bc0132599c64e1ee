/*
 * Names the two tabs of YearCardListTabView; position matches its position field, with left 0 and
 * right 1.
 */
package cc.topop.gacha.ui.v4.yearcard.view

enum class YearCardPosition(val position: Int) {
    LEFT(0),
    RIGHT(1),
}
