/*
 * Maps integer codes 0 to 3 to first-deposit states. buildStatus checks the constants in
 * declaration order and returns null for any code it does not know.
 */
package cc.topop.gacha.bean.responsebean

enum class FirstDepositStatus(val status: Int) {
    STATUS_UNFINISH(0), STATUS_FINISH(1),STATUS_RECEIVE(2),STATUS_RECEIVE_ENABLE(3);

    companion object {
        fun buildStatus(value: Int): FirstDepositStatus? {
            for (item in values()) {
                if (value == item.status) {
                    return item
                }
            }
            return null
        }
    }

}
