/*
 * Response body wrapping a non-null list of MeWishList entries.
 */
package cc.topop.gacha.bean.responsebean

data class WishListResponse(
    val wish_list: List<MeWishList>
)
