/*
 * A V2 cell box holds its code, status, lock expiry and cells, plus mutable display fields that
 * are set after construction. Its helper methods only read cells and lock_expire and never change
 * state.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectData
import kotlin.random.Random

open class MangHeCellBoxResponseV2(
    val box_code: String?, val box_status: CellBoxV2Status?, val lock_expire: Long?, var cells: List<MangHeCellBoxV2>?
) {
    /**
     * 是否全卖完了。
     */
    fun isSoldAll(): Boolean {
        // A null or empty list counts as not sold out, so an empty box is never reported as sold.
        if (cells == null || cells!!.isEmpty()) return false
        for (v in cells!!) {
            if (v.cell_status == CellBoxV2Status.Status_Sale) {
                return false
            }
        }
        return true
    }
    /**
     * 随机选择一个可选择的格子。
     */
    fun randomCell(): MangHeCellBoxV2? {
        // Returns null when cells is null; if cells is non-null but no cell is selling,
        // randomOrNull() also returns null.
        return cells?.filter { it.isSelling() }?.randomOrNull(Random)
    }
    var box_poster: String? = null
    var box_thumbnail: String? = null
    var cover_image: String? = null
    var clickNeedData: BraleLiaV2SelectData? = null
    var openTimeDescription: String? = null

    /**
     * This flag is set separately; isSoldAll() never updates it.
     */
    var isSellAll: Boolean = false
    var cell_image: String? = null

    var start_lock_expire: Long? = null

    /**
     * 距 lock_expire（秒）的剩余时间，
     * 返回毫秒，不小于 0。
     */
    fun getLockExpireTime(): Long {
        // With lock_expire 100 s and the clock at 99,000 ms, diff is 1,000. A null lock_expire
        // becomes 0, so diff goes negative and the result is 0.
        val diff = (lock_expire ?: 0L)*1000 - System.currentTimeMillis()
        return Math.max(diff, 0L)
    }

}
