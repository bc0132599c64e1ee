package cc.topop.gacha.bean.responsebean

/**
 * Answer to using a function card on a box cell: id is the product the card revealed or removed.
 */
data class BoxCardUseResponse(val id: Long)
