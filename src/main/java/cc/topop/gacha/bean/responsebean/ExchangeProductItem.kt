/*
 * A Serializable item summary with image, id, title and free-shipping quantity.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class ExchangeProductItem(
    var image: String? = null,
    var id: Int = 0,
    var title: String? = null,
    var free_shipping_quantity: Int? = null
) : Serializable
