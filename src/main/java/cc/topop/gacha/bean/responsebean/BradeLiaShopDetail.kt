/*
 * A shop's name, avatar and cover image, each optional and null by default.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaShopDetail(
    val name: String? = null,
    val avatar: String? = null,
    val cover: String? = null
)
