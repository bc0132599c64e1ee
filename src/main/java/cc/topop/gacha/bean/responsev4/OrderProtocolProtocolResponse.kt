/*
 * Protocol agreement state; is_agreed defaults to false, and protocol_version defaults to an empty
 * string.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolType

data class OrderProtocolProtocolResponse(
    var is_agreed: Boolean = false,
    var protocol_type: OrderProtocolProtocolType,
    val protocol_version: String? = "",
)
