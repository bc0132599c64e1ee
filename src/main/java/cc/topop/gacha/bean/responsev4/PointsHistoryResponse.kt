/*
 * Wraps the points history entries; the list may be null.
 */
package cc.topop.gacha.bean.responsev4

data class PointsHistoryResponse(val history: List<PointHistory>?)
