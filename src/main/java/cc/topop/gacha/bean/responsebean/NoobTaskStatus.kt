/*
 * Maps integer status codes to task states; buildStatus returns the constant whose code matches,
 * or null.
 */
package cc.topop.gacha.bean.responsebean

enum class NoobTaskStatus(val status: Int) {
    /**
     *  未完成
     */
    STATUS_UNFINISH(0),

    STATUS_FINISH_RECEIVED(1),

    STATUS_FINISH(-1),

    /**
     * 已完成且已领取奖励
     */
    STATUS_ALREADY_RECEIVED(2);

    companion object {
        /**
         * Scans values() in order, so 2 yields STATUS_ALREADY_RECEIVED and 5 yields null.
         */
        fun buildStatus(status: Int): NoobTaskStatus? {
            values().forEach {
                if (status == it.status) {
                    return it
                }
            }
            return null
        }
    }
}
