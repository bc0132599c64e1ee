/*
 * One product's count, printed by MixTure as a "name: quantity" line.
 */
package cc.topop.gacha.bean.responsebean

data class MixTureQuantity(
    val productId: Long,
    val productName: String,
    val quantity: Int
)
