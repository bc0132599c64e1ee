/*
 * Pairs a product list with unavailable cards; either list may be null.
 */
package cc.topop.gacha.bean.responsebean

data class MQttFanPaiBoxProducts(
    val products: List<Product>?,
    val fanpai_unavailable_cards: List<FanPaiUnavailableCard>?
)
