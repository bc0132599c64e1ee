package cc.topop.gacha.bean.responsev4

data class PreheatingInfo(
    val id: Int,
    /**
     * Unix timestamp in seconds
     */
    val preheating_time: Long,
    val is_countdown: Boolean,
    val enable_subscribe: Boolean,
    val subscribe_image: String,
    val subscribed_image: String,
    val no_subscription_image: String,
    val wechat_share_image: String,
    val wechat_share_text: String
) {
    fun isStartPreHeating(): Boolean {
        // Milliseconds are truncated to seconds, so the exact start second still returns false.
        return preheating_time < System.currentTimeMillis() / 1000
    }
}
