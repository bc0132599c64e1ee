package cc.topop.gacha.bean.responsebean

/**
 * All three ids are nullable, so an entry may carry any subset of them.
 */
data class WishList(
    /*图鉴 box id */
    val sourceId: Long?,
    /*图鉴type*/
    val sourceType: Int?,
    /*图鉴 card id*/
    val productId: Long?
)
