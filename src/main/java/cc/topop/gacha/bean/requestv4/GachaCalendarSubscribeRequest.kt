/*
 * Because id has no default, a caller that omits category must pass id by name.
 */
package cc.topop.gacha.bean.requestv4

data class GachaCalendarSubscribeRequest(
    val category: Int = 2,
    val id:Int?
)
