/*
 * Maps box cell codes 1–3 to on sale, unlocked and sold.
 */
package cc.topop.gacha.bean.local.enumtype

enum class CellStatus(val status: Int) {
    BoxCellStatusSale(1),       // 在售
    BoxCellStatusOnDraw(2),     // 已解锁
    BoxCellStatusSold(3);       // 已售出

    companion object {
        /**
         * Null input or any code outside 1–3 returns null, because the null check sits inside the
         * loop.
         */
        fun build(integer: Int?): CellStatus? {
            for (status in values()) {
                if (integer != null) {
                    if (integer == status.status) return status
                }
            }
            return null
        }
    }
}
