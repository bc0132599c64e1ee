/*
 * Serializable list of MeWishProduct entries under one source id and type; only image has a
 * default.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class MeWishList(
    val source_id: Long?,
    val source_type: Int?,
    val name: String?,
    val image: String? = null,
    val products: List<MeWishProduct>?,
) : Serializable
