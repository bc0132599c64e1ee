package cc.topop.gacha.ui.v4.fanpai.view

/**
 * FanPaiTabLayout sends 0 for Grid, 1 for Prize and 2 for Result.
 */
interface OnFanPaiTabLayoutItemClickListener {

    /**
     * Tabs有三个表示，网格，奖品和结果，所以这里index为0，1，2
     * @param index 0，1，2
     * @param item
     */
    fun onTabClick(index: Int, item: FanPaiTabItem)
}
