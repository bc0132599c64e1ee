/*
 * Describes one daily task: its images, text, uri, current_times and total_times counts, the tform
 * list and its status.
 */
package cc.topop.gacha.bean.responsebean

data class DayTaskInfo(
    val id: Long,
    val images: List<String>,
    val name: String = "",
    val description: String = "",
    val uri: String? = "",
    val current_times: Int = 0,
    val total_times: Int = 0,
    val tform: List<Int>?,
    val status: NoobTaskStatus
)
