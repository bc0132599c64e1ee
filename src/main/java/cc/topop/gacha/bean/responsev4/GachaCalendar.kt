/*
 * Calendar product entry shown as a list row; the companion constants separate title rows from
 * product rows, and every GachaCalendar reports the product type.
 */
package cc.topop.gacha.bean.responsev4

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GachaCalendar(
    val id: Int?,
	val link_id: Int,
	val title: String?,
	val kind: Int?,
	val cover: String?,
	val price: Long,
	val open_time: Long?,
	val month: Int,
	val is_reversed: Boolean?
): MultiItemEntity {
	companion object {
		val typeTitle = 0
		val typeDefault = 1
	}

	override fun getItemType() = typeDefault


	fun isOpen(): Boolean {
		// open_time holds seconds, so it is scaled to milliseconds; a null time counts as zero,
		// making the entry read as open.
		return (open_time ?: 0L) * 1000 < System.currentTimeMillis()
	}
}
