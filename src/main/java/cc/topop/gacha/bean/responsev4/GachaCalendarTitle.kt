/*
 * Header row for the calendar list, reusing GachaCalendar's title item type constant.
 */
package cc.topop.gacha.bean.responsev4

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GachaCalendarTitle(
	val title: String?
): MultiItemEntity {
	override fun getItemType() = GachaCalendar.typeTitle
}
