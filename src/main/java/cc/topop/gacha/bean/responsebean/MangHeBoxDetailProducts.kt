/*
 * Wraps a nullable list of product entries, reusing the egg detail response's product type.
 */
package cc.topop.gacha.bean.responsebean

data class MangHeBoxDetailProducts(
    val products: List<EggDetailResponseBean.ProductsBean>?
)
