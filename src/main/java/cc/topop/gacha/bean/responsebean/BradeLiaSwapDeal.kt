/*
 * Holds one swap offer's ids, reserve flag, offering user and wished products.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaSwapDeal(
    val deal_id: Long,
    val cabinet_id: Long,
    val reserve: Int?,
    val user: User?,
    val wish_list: List<BradeLiaSwapWishProduct>?
)
