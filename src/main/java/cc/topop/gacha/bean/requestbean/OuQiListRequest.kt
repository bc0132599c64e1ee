/*
 * List query with nullable sort, type and range filters; only to must be non-null.
 */
package cc.topop.gacha.bean.requestbean

data class OuQiListRequest(
    val sort: Int?,
    val lotteryType: Int?,
    val prizeType: Int?,
    val feature: String?,
    val tag: String?,
    val from: String?,
    val to: String

)
