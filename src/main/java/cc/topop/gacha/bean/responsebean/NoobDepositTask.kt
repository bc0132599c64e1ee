/*
 * Describes one deposit task with its gold requirement, status and list of prize items.
 */
package cc.topop.gacha.bean.responsebean

data class NoobDepositTask(
    val task_id: Long,
    val task_name: String?,
    val task_uri: String?,
    val require_gold: Int,
    val status: FirstDepositStatus,
    val prize_items: List<NoobDepositTaskItem>
)
