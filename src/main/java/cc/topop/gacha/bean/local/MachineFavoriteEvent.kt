package cc.topop.gacha.bean.local

/**
 * 收藏、取消收藏机台。
 */
data class MachineFavoriteEvent(val isFavorite: Boolean, val machineId: Long)
