/*
 * Groups a list of exchange entries under an optional title, level and target URI.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class ExchangeProduct(
    val title: String? = null,
    val level: Int? = null,
    val target_uri: String? = null,
    val data: List<ExchangeProductData<Serializable>>
    )
