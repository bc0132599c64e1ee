/*
 * Holds nullable gold, coupon and price settings nested inside Vip.config.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class VipConfig(
    val gold: Int? = null,
    val coupon: String? = null,
    val price: Int? = null,
): Serializable
