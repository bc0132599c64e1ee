/*
 * Groups daily task entries under an id and a name that defaults to empty.
 */
package cc.topop.gacha.bean.responsebean

data class DayTask(
    val tasks: List<DayTaskInfo>,
    val id: Long,
    val name: String = ""
)
