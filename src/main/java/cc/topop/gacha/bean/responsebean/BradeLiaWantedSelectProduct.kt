/*
 * Holds a selected product's source, name, image and free-shipping quantity, and implements
 * java.io.Serializable.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class BradeLiaWantedSelectProduct(
    val sourceId: Long?,
    val sourceType: Int,
    val productId: Int?,
    val productName: String?,
    val productImage: String?,
    val freeShippingQuantity: Int?,
) : Serializable
