/*
 * Contract for a cell tap that hands over both the whole box detail response and the tapped cell.
 */
package cc.topop.gacha.ui.machine.interface_

import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse

interface BraleLiaV3ContentCellOnclickListener {
    fun onCellItemClick(
        response: MangHeBoxDetailResponse,
        item: BoxCell
    )
}
