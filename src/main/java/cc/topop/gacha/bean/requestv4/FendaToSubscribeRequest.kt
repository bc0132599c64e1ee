/*
 * Request body in which id defaults to 0 and category defaults to 5.
 */
package cc.topop.gacha.bean.requestv4

data class FendaToSubscribeRequest(
    val id: Int = 0,
    val category: Int = 5,
)
