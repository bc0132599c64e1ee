/*
 * Maps integer block-relation codes 0 to 3 to enum constants, and each constant to a message shown
 * to the user.
 */
package cc.topop.gacha.bean.local.enumtype

enum class UserRelationBlackType(val black: Int) {
    NONE(0), Blocked(1), Block(2), Each_Block(3);

    fun getBlockDesc(): String {
        return when (this) {
            Blocked -> "由于对方设置，你无法查看TA的内容"
            // Block and Each_Block share one message; NONE takes the else branch.
            Block, Each_Block -> "你已拉黑对方，无法查看TA的内容"
            else -> "这里什么都没有啊T T"
        }
    }

    companion object {
        fun build(value: Int): UserRelationBlackType? {
            for (typpe in UserRelationBlackType.values()) {
                if (typpe.black == value) return typpe
            }
            // Codes outside 0 to 3 return null, so callers must handle null.
            return null
        }
    }
}
