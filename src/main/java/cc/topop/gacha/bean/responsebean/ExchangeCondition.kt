/*
 * Serializable exchange conditions; both limits default to zero and vip_unlock to null when
 * absent.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class ExchangeCondition(
    var vip_limit: Int = 0,
    /**
     * 是否满足解锁条件
     */
    var vip_unlock: Boolean? = null,
    /**
     * 商品是否购买满了限制次数
     */
    var purchase_limit: Int = 0
) : Serializable
