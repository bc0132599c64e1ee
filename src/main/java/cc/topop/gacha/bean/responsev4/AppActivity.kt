package cc.topop.gacha.bean.responsev4

/**
 * isTitleSelect is declared in the body, so equals, hashCode and copy ignore it.
 */
data class AppActivity(
    val id: Int,
    val title: String?,
    val start_time: Long?,
    val end_time: Long?,
    val image: String?,
    val description: String?,
    val button_text: String?,
    val target_uri: String?
) {

    var isTitleSelect = false

    // Times are in seconds, compared against the clock in milliseconds
    fun isNotStart() = (start_time ?:0) * 1000 > System.currentTimeMillis()

    /**
     * A null time counts as 0, so a missing end_time is always past due and a missing start_time
     * never blocks.
     */
    fun isPastDue() = (end_time ?: 0 )* 1000 < System.currentTimeMillis()
}
