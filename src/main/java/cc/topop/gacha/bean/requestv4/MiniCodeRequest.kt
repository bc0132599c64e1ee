/*
 * Pairs an Int source_id with an Int source_type in one request.
 */
package cc.topop.gacha.bean.requestv4

data class MiniCodeRequest(
    val source_id:Int,
    val source_type:Int
)
