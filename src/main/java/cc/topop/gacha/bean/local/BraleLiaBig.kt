/*
 * Serializable record pairing an id and try data with an optional product; status defaults to
 * BoxCellStatusSale.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.responsebean.MangHeProduct
import java.io.Serializable

data class BraleLiaBig(
    val id: Long,
    val data: BraleLiaTryData,
    var product: MangHeProduct? = null,
    var status: CellStatus = CellStatus.BoxCellStatusSale
): Serializable
