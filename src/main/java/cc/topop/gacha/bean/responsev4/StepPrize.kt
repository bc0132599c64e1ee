package cc.topop.gacha.bean.responsev4

/**
 * Images and description may be null; numeric fields and is_sent are always required.
 */
data class StepPrize(
    val id: Int, val step_number: Int,
    val lock_image: String?,
    val unlock_image: String?,
    val description: String?,
    val send_type: Int,
    val is_sent: Boolean
)
