/*
 * Data record with an id, now and max counters that default to zero, optional share data and a
 * history list.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.responsebean.ShareData

data class Discount(val id: Long = 0,val now: Long = 0,val max: Long = 0,val share_data: ShareData? = null,val history: List<DiscountRankUser>? = null)
