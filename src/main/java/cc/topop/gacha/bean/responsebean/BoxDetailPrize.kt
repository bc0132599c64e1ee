/*
 * Describes one prize by name, image, type code and an optional bonus list that defaults to null.
 */
package cc.topop.gacha.bean.responsebean

data class BoxDetailPrize(
	val prize_name: String?,
	val prize_image: String?,
	val prize_type: Int?,
	val bonus : List<DigitalBonus>? = null
)
