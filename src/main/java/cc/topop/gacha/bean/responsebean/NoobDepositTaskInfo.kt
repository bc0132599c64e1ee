/*
 * Wraps the deposit task list; every field except tasks has a default.
 */
package cc.topop.gacha.bean.responsebean

data class NoobDepositTaskInfo(
    val is_received: Boolean? = null,
    val is_deposit: Boolean = false,
    val vip: NoobVip? = null,
    val tasks: List<NoobDepositTask>
)
