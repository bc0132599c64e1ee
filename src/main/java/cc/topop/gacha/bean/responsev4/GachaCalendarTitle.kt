package cc.topop.gacha.bean.responsev4

import adapter.ListItem

data class GachaCalendarTitle(
	val title: String?
): ListItem {
	/**
	 * Title rows reuse GachaCalendar.typeTitle so they share its header view type.
	 */
	override fun getItemType() = GachaCalendar.typeTitle
}
