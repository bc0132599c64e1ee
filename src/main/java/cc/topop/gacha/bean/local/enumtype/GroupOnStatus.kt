/*
 * Maps status codes -1, 1 and 2 to constants; build returns null for any other integer, including
 * 0.
 */
package cc.topop.gacha.bean.local.enumtype

enum class GroupOnStatus(val status:Int) {
    StatusGroupOn(2),
    StatusGroupSuccess(1),
    StatusGroupToStart(-1);

    companion object{
        fun build(value: Int):GroupOnStatus? {
            for (status in values()) {
                if (status.status == value) return status
            }
            return null
        }
    }
}
