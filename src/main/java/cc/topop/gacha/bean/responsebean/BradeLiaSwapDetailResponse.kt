/*
 * Carries the detail of one swap offer: the product, its price and shipping data, deal state,
 * offering user and wished products.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BradeLiaDealStatus

/**
 * 商品交换详情页
 */
data class BradeLiaSwapDetailResponse(
    /*报价订单id*/
    val deal_id: Long,
    val cabinet_id: Long?,
    val expired_at: Long?,
    val price: Long?,
    val product_id: Long,
    val product_name: String?,
    val product_image: String?,
    val free_shipping_quantity: Int?,
    val deal_state: BradeLiaDealStatus?,
    /*是否是机器的预约商品 0:普通商品 1: 预约商品*/
    val reserve: Int?,
    val user: User?,
    val is_free_shipping: Boolean?,
    val wish_list: List<BradeLiaSwapWishProduct>?
) {
    /**
     * Only a reserve value of exactly 1 counts; null, 0 or any other value gives false.
     */
    fun isMachineReserve(): Boolean {
        return reserve == 1
    }
}
