/*
 * Holds details of one swap item; every field is nullable, and only wished_product defaults to
 * null when left out.
 */
package cc.topop.gacha.bean.responsebean

data class SwapDetailResponse(
    val image: String?,
    val machine_name: String?,
    val product_name: String?,
    val use_point: Int?,
    val my_point: Int?,
    val worth: Int?,
    val wished_product: List<BradeLiaProduct>? = null,
    val description: String?,
    val href: String?,
    val source_type: Int?,
    val product: List<BradeLiaProduct>?
)
