/*
 * Models one cell of a V2 box as received from the server, plus client-only selection flags that
 * all start false and are set by callers. The card checks scan used_cards. The tip object is
 * created on the first add, and clear only empties it without discarding it.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class MangHeCellBoxV2(
        val cell_id: Long?,
        val cell_code: String?,
        val cell_status: CellBoxV2Status,
        val used_cards: List<MangHeCellBoxV2UsedCard>?
): Serializable {

    var autoSelected: Boolean = false

    var isUseCard = false

    // 是否正在看
    var isSeeing: Boolean = false

    // 是否预选座位
    var isPreSelectJoin: Boolean = false

    // 是否是最终选择
    var isCommitSelect: Boolean = false

    // 选择弹窗上提示的信息
    var selectDialogTipDescription: DialogCellSelectTip? = null

    /**
     * Creates the tip holder on first use, so a null tip means nothing was ever added.
     */
    fun addDialogCellSelectTip(isJoin: Boolean, productName: String) {
        if (selectDialogTipDescription == null) {
            selectDialogTipDescription = DialogCellSelectTip()
        }

        selectDialogTipDescription?.addProduct(isJoin, productName)
    }

    fun clearDialogCellSelectTip() {
        selectDialogTipDescription?.clear()
    }

    /**
     * True if any used card is a display or tip card, or if the local isUseCard flag is set; a
     * null list counts as no cards.
     */
    fun isFootPrintCard(): Boolean {
        return used_cards?.find {
            it.isDisplayCard() || it.isTipsCard() || it.isShake()
        } != null || isUseCard
    }

    fun isSelling(): Boolean {
        return cell_status == CellBoxV2Status.Status_Sale
    }

    fun isSold(): Boolean {
        return cell_status == CellBoxV2Status.Status_Sold
    }

    fun isUseDisplayCard(): Boolean {
        return used_cards?.find {
            it.isDisplayCard()
        } != null
    }
}
