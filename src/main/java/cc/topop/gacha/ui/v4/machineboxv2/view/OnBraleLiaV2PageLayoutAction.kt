package cc.topop.gacha.ui.v4.machineboxv2.view

/**
 * Separate from BraleLiaV2PagerLayout2Listener, with one method for each direction.
 */
interface OnBraleLiaV2PageLayoutAction {
    /** 加载上页的数据 */
    fun loadLastNetWorkData()

    /** 加载下页的数据 */
    fun loadNextNetWorkData()
}
