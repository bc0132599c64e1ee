/*
 * Receives the pager's request to load the previous or next page.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import cc.topop.gacha.bean.local.enumtype.BraleLiaV2LoadType

interface BraleLiaV2PagerLayout2Listener {

    /** 加载数据 */
    fun loadData(loadType: BraleLiaV2LoadType)
}
