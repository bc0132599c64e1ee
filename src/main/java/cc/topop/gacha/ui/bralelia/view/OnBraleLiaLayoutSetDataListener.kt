/*
 * Three callbacks: a cell tap given a nullable box detail and the tapped cell, plus two
 * parameterless events.
 */
package cc.topop.gacha.ui.bralelia.view

import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse

interface OnBraleLiaLayoutSetDataListener {
    fun onCellItemClick(box: MangHeBoxDetailResponse?, item: BoxCell)
    fun onLayoutSizeChangeToScaleTryView()

    fun onSellAllTipShow()
}
