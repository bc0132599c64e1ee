/*
 * Builds a placeholder cell-box response from a BraleLiaV2 that carries only a box size, so
 * cell-box screens can render it.
 */
package app.bralelia

import cc.topop.gacha.bean.responsebean.CellBoxV2Status
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2

object BraleLiaV2Mapper {
fun toCellBoxResponse(braleLia: BraleLiaV2): MangHeCellBoxResponseV2 {
    return braleLia.buildCellBoxResponse()
}
}

fun BraleLiaV2.buildCellBoxResponse(): MangHeCellBoxResponseV2 {
    val cells = ArrayList<MangHeCellBoxV2>()

    //此处没有返回详细的格子信息，仅仅返回格子个数，伪造数据
    val size = box_size?.toInt() ?: 0

    (0 until size).forEach { _ ->
        val status = if (isSold) {
            CellBoxV2Status.Status_Sold
        } else {
            CellBoxV2Status.Status_Sale
        }
        // Every cell gets the same placeholder arguments; only the status can differ, and it is
        // the same for the whole box.
        cells.add(MangHeCellBoxV2(0L, "", status, null))
    }

    //伪造一个母盒
    return MangHeCellBoxResponseV2("", CellBoxV2Status.Status_Sale, null, cells).apply {
        // 绑定 缩略图
        cell_image = this@buildCellBoxResponse.cell_image
        // 绑定 盒子缩略图
        box_thumbnail = this@buildCellBoxResponse.box_thumbnail
        // 绑定 盒子海报图 新
        box_poster = this@buildCellBoxResponse.box_poster
        // 绑定 封面图 新
        cover_image = this@buildCellBoxResponse.cover_image
        // 倒计时描述信息
        openTimeDescription = this@buildCellBoxResponse.openTimeDescriptionText
    }
}
