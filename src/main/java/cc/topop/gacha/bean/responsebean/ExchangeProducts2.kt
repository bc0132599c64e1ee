/*
 * The response list of exchange groups, each holding a single ExchangeProduct2 entry.
 */
package cc.topop.gacha.bean.responsebean

data class ExchangeProducts2(
    val products: List<ExchangeProduct2>
)
