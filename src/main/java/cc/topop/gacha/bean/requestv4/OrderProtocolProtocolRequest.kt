/*
 * Pairs a protocol type with an optional version string that defaults to null.
 */
package cc.topop.gacha.bean.requestv4

data class OrderProtocolProtocolRequest(
        val protocol_type: OrderProtocolProtocolType,
        val protocol_version: String? = null
)
