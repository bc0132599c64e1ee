/*
 * Translates nullable feedback status codes (0 not accepted, 1 accepted, 2 replied) into
 * constants, and returns null for anything else.
 */
package cc.topop.gacha.bean.local.enumtype

enum class FeedBackStatus(val status: Int) {
    StatusHaveAccepted(1),
    StatusHaveNotAccepted(0),
    StatusHaveReplied(2);

    companion object {
        fun buildStatus(integer: Int?): FeedBackStatus? {
            for (status in values()) {
                if (status.status == integer) return status
            }
            return null
        }
    }
}
