/*
 * Immutable item record where only id and residue_quantity are required; skuId, media and total
 * may be null.
 */
package cc.topop.gacha.bean.responsebean

data class ProductNft(
    val id: Long,
    val skuId: String? = null,
    val name: String?,
    val cover: String?,
    val main_image: String?,
    val main_video: String?,
    val main_3d_model: String?,
    val introduce_images: List<String>?,
    val total: Int?,
    val residue_quantity: Int,
)
