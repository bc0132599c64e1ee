/*
 * Task types keyed by integer codes.
 */
package cc.topop.gacha.bean.responsebean

enum class TaskType(val type: Int) {
    TYPE_POINT(1),
    TYPE_NOOB(4);

    companion object {
        /**
         * Scans values() in order and returns the first constant whose type matches. For example,
         * 4 gives TYPE_NOOB, while an unlisted code such as 2 gives null.
         */
        fun buildTask(type: Int): TaskType? {
            TaskType.values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return null
        }
    }
}
