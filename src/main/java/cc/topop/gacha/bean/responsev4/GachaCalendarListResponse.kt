/*
 * Response body carrying calendar products; the product list itself may be null.
 */
package cc.topop.gacha.bean.responsev4

data class GachaCalendarListResponse(
	val products: List<GachaCalendar>?
)
