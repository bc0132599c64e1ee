/*
 * Three callbacks: two parameterless clicks and a cell tap that requires a non-null box detail.
 */
package cc.topop.gacha.ui.bralelia.view

import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse

interface OnCatHeadClickListener {
    fun onClickAndShowDetail()
    fun onClick()
    fun onCellItemClick(box: MangHeBoxDetailResponse, item: BoxCell)

}
