/*
 * Holds a year-card activity payload and derives its timing and open state from second-based
 * timestamps and a state code.
 */
package cc.topop.gacha.bean.responsev4

data class YearCardGameResponse(
    val id: Int,
    val title: String?,
    val start_time: Long?,
    val end_time: Long?,
    val button_url: String?,
    val notice: String?,
    val background_image: String?,
    val rule_pop_image: String?,
    val rule_button_image: String?,
    val blank_prize_image: String?,
    val bottom_background_image: String?,
    val background_color: String?,
    val button_color: String?,
    val text_color: String?,
    val user_current_steps: Int = 0,
    val user_residue_steps: Int = 0,
    val state: Int = 0,
    val step_prizes: MutableList<StepPrize>
) {
    companion object {
        /**
         * 会员年卡活动开启状态
         */
        val MEMBER_ACTIVITY_OPEN = 1
    }

    /**
     * 是否结束
     */
    fun isEnd(): Boolean {
        // Seconds are scaled to milliseconds for the device clock; a null end_time becomes 0, so
        // the activity reads as ended.
        return (end_time ?: 0) * 1000 < System.currentTimeMillis()
    }

    /**
     * 是否开始
     */
    fun isStart(): Boolean {
        // A null start_time likewise counts as already started.
        return (start_time ?: 0) * 1000 < System.currentTimeMillis()
    }


    /**
     * Any state other than 1, including the default 0, counts as not open.
     */
    fun isNotOpen(): Boolean = MEMBER_ACTIVITY_OPEN != state
}
