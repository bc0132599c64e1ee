/*
 * Nullable price, purchase limit and quantity, marked Serializable for Java serialization.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class GroupConfigProduct(
        val price: Long?,
        val purchase_limit: Int?,
        val quantity: Int?
) : Serializable
