/*
 * Maps status codes 0 to 2 to constants, each with a fixed Chinese description from groupOnDesc;
 * buildStatus returns null for unknown codes, so callers get no text for them.
 */
package cc.topop.gacha.bean.local.enumtype

enum class MineGroupOnStatus(val status:Int) {
    TypeGroupOnUnderWay(2),
    TypeGroupOnSuccess(1),
    TypeGroupOnFailed(0);

    val groupOnDesc: String
        get() = when (this) {
            TypeGroupOnUnderWay -> "拼团中"
            TypeGroupOnSuccess -> "拼团成功"
            TypeGroupOnFailed -> "拼团失败，已自动退款"
        }

    companion object {
        fun buildStatus(value: Int): MineGroupOnStatus? {
            for (status in values()){
                if (value == status.status) return status
            }
            return null
        }
    }
}
