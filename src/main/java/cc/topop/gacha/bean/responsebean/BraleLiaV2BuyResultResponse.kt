/*
 * Holds the result of a purchase or unpack and flattens its cell results and gift prizes into one
 * list of BraleLiaV2ResultInfo for display. Both list methods build a new list in a fixed order:
 * cell results first, then full-amount gifts, then subscribed gifts, skipping null gift lists. The
 * companion builders each wrap a single product as one cell result and mark the response as coming
 * from the cabinet or as a try.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.GiftPrizeType

import java.io.Serializable

data class BraleLiaV2BuyResultResponse(
    val bought_success_tip: String?,
    val cell_results: List<BraleLiaCellResultV2>,
    val subscribed_gift_products: List<MangHePrizeV2>?,
    val full_amount_gift_products: List<MangHePrizeV2>?
) : Serializable {

    /**
     * Only obtainSuccessData sets this, to true unless told otherwise; direct construction leaves
     * it false.
     */
    var isFromCabinet = false

    var code = -1

    var isTry = false

    /**
     * Gift prizes are kept only when prize_type equals GiftPrizeType.TYPE_MACHINE, while every
     * cell result is kept.
     */
    fun getBraleLiaList(): List<BraleLiaV2ResultInfo> {
        val list = mutableListOf<BraleLiaV2ResultInfo>()
        list.addAll(cell_results)
        full_amount_gift_products?.let { list.addAll(it.filter { it.prize_type == GiftPrizeType.TYPE_MACHINE }) }
        subscribed_gift_products?.let { list.addAll(it.filter { it.prize_type == GiftPrizeType.TYPE_MACHINE }) }
        return list
    }

    /**
     * Unlike getBraleLiaList, this keeps gift prizes of every type.
     */
    fun getShowResults(): List<BraleLiaV2ResultInfo> {
        val list = mutableListOf<BraleLiaV2ResultInfo>()
        // apply returns the same object, so this clears isHasDonation on the cell results held by
        // this response itself, not on copies.
        list.addAll(cell_results.map { it.apply { it.isHasDonation = false } })
        full_amount_gift_products?.let { list.addAll(it) }
        subscribed_gift_products?.let { list.addAll(it) }
        return list
    }

    companion object {
        fun obtainSuccessData(data: BraleLiaV2UnpackResponse, isFromCabinet: Boolean = true): BraleLiaV2BuyResultResponse {
            return BraleLiaV2BuyResultResponse(
                data.tips,
                listOf(
                    BraleLiaCellResultV2(
                        data.cabinet_id,
                        null,
                        null,
                        data.product_id,
                        data.is_donatable,
                        data.product_name,
                        data.product_image
                    )
                ),
                null,
                null
            ).apply {
                this.isFromCabinet = isFromCabinet
            }
        }

        /**
         * If product is null, both ids are null and name and image become empty strings.
         */
        fun obtainTryData(product: MangHeProductV2?): BraleLiaV2BuyResultResponse {
            val data = mutableListOf<BraleLiaCellResultV2>().apply {
                add(
                    BraleLiaCellResultV2(product?.id,
                        0L,
                        "",
                    product?.id,
                        false,
                    product?.name?:"",
                    product?.image?:""
                    )
                )
            }
            return BraleLiaV2BuyResultResponse(
                null,
                data,
                null,
                null
            ).apply {
                // Only this builder sets isTry; obtainSuccessData leaves it false.
                this.isTry = true
            }
        }
    }
}
