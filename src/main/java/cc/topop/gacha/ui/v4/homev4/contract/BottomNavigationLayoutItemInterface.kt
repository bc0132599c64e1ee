package cc.topop.gacha.ui.v4.homev4.contract

/**
 * A tab of the bottom navigation that draws its own selected and unselected look.
 */
interface BottomNavigationLayoutItemInterface {
    fun selectItem()

    fun unSelectItem()
}
