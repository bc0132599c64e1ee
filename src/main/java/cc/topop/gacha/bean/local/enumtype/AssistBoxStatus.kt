/*
 * Maps box status codes 0–2 to AssistBoxStatus values.
 */
package cc.topop.gacha.bean.local.enumtype

enum class AssistBoxStatus(val status: Int) {
    STATUS_WAITING_LOCK(0),       //待抽
    STATUS_BE_READY(1),        //加工中
    STATUS_ALREADY_OPEN(2);        //已开出

    companion object {
        /**
         * Null input never matches inside the loop, so it returns null, as any code outside 0–2
         * does.
         */
        fun buildStatus(integer: Int?): AssistBoxStatus? {
            for (status in values()) {
                if (integer != null) {
                    if (integer == status.status) return status
                }

            }
            return null
        }
    }
}
