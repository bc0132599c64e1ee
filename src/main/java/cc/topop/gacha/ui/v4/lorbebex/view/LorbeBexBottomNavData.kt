package cc.topop.gacha.ui.v4.lorbebex.view

/**
 * One buy tab of the LorbeBex bottom bar: [count] is the number of draws it buys (0 = all that are
 * left), the value the box's lottery_type_new lists when that way of buying is open.
 */
data class LorbeBexBottomNavData(
    val count: Int,
    val style: Int,
    val resId: Int,
    val disableResId: Int
) {
    companion object {
        const val TAB_ALL = 1
        const val TAB_ON_SALE = 5
        const val TAB_ENDED = 10
        const val TAB_RECORD = 0

        const val TAB_NORMAL_STYLE = 0
        const val TAB_ON_SALE_STYLE = 1
        const val TAB_ENDED_STYLE = 2
        const val TAB_RECORD_STYLE = 3
    }
}
