/*
 * Request body wrapping a non-null list of WishList entries.
 */
package cc.topop.gacha.bean.responsebean

data class WishListRequest(
    val wish_list: List<WishList>
)
