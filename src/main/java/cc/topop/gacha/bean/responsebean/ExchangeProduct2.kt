/*
 * Pairs one exchange entry with an optional title and target URI.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class ExchangeProduct2(
    val title: String? = null,
    val target_uri: String? = null,
    val data: ExchangeProductData<Serializable>
)
