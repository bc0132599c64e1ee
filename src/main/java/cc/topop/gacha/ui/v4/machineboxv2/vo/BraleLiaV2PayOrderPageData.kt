/*
 * Holds the pay-order page's working copy of one box: its id, name, images, allowance, products,
 * shipping details, price and cells. One of two newInstance factories builds it, either from the
 * server box model plus a cell response, or from BraleLiaV2SelectData. The selected cells, pay
 * count and pending order are derived on each read rather than stored, so they follow later
 * changes to cellList or mWaitingOrderParams. The sourcePage of the supplied WaitingOrderParams
 * decides whether cell selection is rebuilt from the unpaid order.
 */
package cc.topop.gacha.ui.v4.machineboxv2.vo

import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrder
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectData

/**
 * Pay order page local transient data
 */
class BraleLiaV2PayOrderPageData {
    var boxId: Long = 0
    var machineName: String? = null
    var cellImage: String? = null
    var cellList: List<MangHeCellBoxV2> = emptyList()
    /**
     * Recomputed on every access by filtering cellList on isCommitSelect; for example, 5 cells
     * with 2 flagged yield 2, which payCount then reports.
     */
    val selectCells: List<MangHeCellBoxV2> get() = cellList.filter { it.isCommitSelect }
    val payCount: Int get() = selectCells.size
    /**
     * Null when the params, the unpaid-order response or its first order is missing.
     */
    val payOrderParams: BraleLiaV2UnpaidOrder? get() = mWaitingOrderParams?.mBraleLiaV2UnpaidOrderResponse?.getFirstOrder()
    var allowAnce: AllowanceBean? = null
    var products: List<MangHeProductV2>? = null
    var tipsTotalCount: Int? = null
    var mWaitingOrderParams: WaitingOrderParams? = null
    var isFreeShipping: Boolean = false
    var shippingReminder: String? = null
    var boxThumbnail: String? = null
    var price: Long? = null   //该机盒实际售价
    var postCover: String? = null//海报封面图地址
    /**
     * False when mWaitingOrderParams is null.
     */
    val isFromPayOrderPage: Boolean get() = mWaitingOrderParams?.sourcePage == PayOrderFromPageSource.SOURCE_PAY_PAGE
    var mCurrentCellId:Long?=null
    companion object {
        /**
         * With a null braleLia, boxId stays 0, price stays null and isFreeShipping stays false.
         */
        fun newInstance(
            braleLia: BraleLiaV2? = null,
            cellBoxResponse: MangHeCellBoxResponseV2? = null,
            orderParams: WaitingOrderParams
        ) = BraleLiaV2PayOrderPageData().apply {
            boxId = braleLia?.id ?: 0
            machineName = braleLia?.name
            cellImage = braleLia?.cell_image
            allowAnce = braleLia?.allowance
            products = braleLia?.products
            tipsTotalCount = braleLia?.tips_total_count
            mWaitingOrderParams = orderParams
            isFreeShipping = braleLia?.is_free_shipping ?: false
            shippingReminder = braleLia?.predict_info
            boxThumbnail = braleLia?.box_thumbnail
            // Price order: the newer-user discount price when canBuyWithNewerPrice holds, else the
            // allowance price while the allowance is in progress, else the box price. Null when
            // braleLia is null.
            price = braleLia?.let {
                val newerPricePrice =
                    if (it.newer_price != null && it.newer_price.canBuyWithNewerPrice()) it?.newer_price?.discount_price
                    else if (it.allowance != null && it.allowance.isAllowanceInProgress()) it.allowance?.price else it?.price
                newerPricePrice
            }
            postCover = braleLia?.box_poster
            // When the page was not opened from the pay page, each cell's isCommitSelect is
            // rewritten from the first unpaid order. For example, order cells {3, 7} and response
            // cells 3, 5, 7 leave 3 and 7 selected and 5 cleared. With no order the id set is
            // empty, so every flag is cleared.
            if(!isFromPayOrderPage) {
                val cIds =
                    mWaitingOrderParams?.mBraleLiaV2UnpaidOrderResponse?.getFirstOrder()?.cells?.map { it.cell_id }
                        ?.toSet() ?: setOf<Long>()
                val iterator = cellBoxResponse?.cells ?: emptyList()
                iterator.forEach {
                    it.isCommitSelect = cIds.contains(it.cell_id)
                }
                // toList gives cellList its own list, but the cells in it are the same objects as
                // in cellBoxResponse, so the flags set above are visible there too.
                cellList = iterator.toList()
            }else{
                // When opened from the pay page, the cells keep whatever isCommitSelect flags they
                // already carry.
                cellList = cellBoxResponse?.cells ?: emptyList()
            }
        }

        /**
         * Copies the cell list exactly as given, selection flags included; boxThumbnail and
         * postCover are not set and stay null.
         */
        fun newInstance(
            data: BraleLiaV2SelectData? = null,
            orderParams: WaitingOrderParams
        ) = BraleLiaV2PayOrderPageData().apply {
            boxId = data?.boxId ?: 0
            machineName = data?.name
            cellImage = data?.cellImage
            cellList = data?.cellList ?: emptyList()
            allowAnce = data?.allowanceBean
            products = data?.mProducts
            tipsTotalCount = data?.tipShakeTotalCount
            mWaitingOrderParams = orderParams
            isFreeShipping = data?.isFreeShipping ?: false
            shippingReminder = data?.shippingReminder
            price = data?.price
            price = if (data?.allowanceBean != null && data.allowanceBean.isAllowanceInProgress()) data.price else data?.price
        }
    }
}
