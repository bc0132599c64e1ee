/*
 * Pairs a day-task list with a 1-based current day, and looks up tasks by that day or by id.
 */
package cc.topop.gacha.bean.responsebean

data class NoobTasks(
    val day_tasks: List<DayTask>,
    val current_day: Int
) {

    fun getCurrentDayTask(): DayTask? {
        val size = day_tasks.size
        for (i in 0 until size) {
            // Day 3 maps to index 2, and out-of-range days give null.
            if (i + 1 == current_day) {
                return day_tasks[i]
            }
        }
        return null
    }

    fun getTaskWithId(taskId: Long?): DayTask? {
        day_tasks.forEach {
            val innerId = it.id
            if (taskId != null && innerId == taskId) {
                return it
            }
        }
        // A null or unmatched id falls back to the first task, or null if none.
        return day_tasks.takeIf { it.isNotEmpty() }?.run { this[0] }
    }

}
