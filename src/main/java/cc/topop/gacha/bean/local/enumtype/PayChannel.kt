/*
 * Serializable holder of payment channel string lists per purchase scene. Only the postage and
 * flea market lists are required; the rest default to null.
 */
package cc.topop.gacha.bean.local.enumtype

import java.io.Serializable

data class PayChannel(
    val deposit: List<String>? = null,
    val direct: List<String>? = null,
    var gacha_direct: List<String>? = null,
    var shop_direct: List<String>? = null,
    var yifan_direct: List<String>? = null,
    val postage_direct: List<String>,
    val flea_market_direct: List<String>
) : Serializable
