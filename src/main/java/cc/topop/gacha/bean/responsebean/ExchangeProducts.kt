/*
 * The response list of grouped exchange products, one ExchangeProduct per group.
 */
package cc.topop.gacha.bean.responsebean

data class ExchangeProducts(
    val products: List<ExchangeProduct>
)
