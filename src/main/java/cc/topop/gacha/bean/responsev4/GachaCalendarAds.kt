/*
 * Wraps an optional banner list as one list row with its own item type, 501.
 */
package cc.topop.gacha.bean.responsev4

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GachaCalendarAds(
	val ads: List<Banner>? = null
) : MultiItemEntity {
	override fun getItemType() = 501
}
