/*
 * One points history record with its credits, creation time, source and title.
 */
package cc.topop.gacha.bean.responsev4

data class PointHistory(
    val credits: Long,
    val create_at: Long,
    val source_system: String,
    val title: String
)
