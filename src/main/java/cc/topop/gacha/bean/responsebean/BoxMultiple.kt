/*
 * Locates current_id in the ordered multiple_ids list to give its one-based position and the
 * neighbouring box ids. Each getter recomputes on every read, so reassigning current_id moves all
 * three.
 */
package cc.topop.gacha.bean.responsebean

data class BoxMultiple(
    var current_id: Long,
    val allow_multiple: Boolean?=false,
    val multiple_ids: List<Long>?,
    val root_id: Long? = null
) {
    // 本次拍是第几次
    val currentSerialNumber: Int
        get() = (multiple_ids?.indexOf(current_id) ?: 0) + 1

    // 上一次拍箱的 BoxId
    val lastTimeBoxId: Long?
        get() {
            // With ids [7, 8, 9] and current 8, the index is 1, so the previous id is 7; at index
            // 0 the range check yields null.
            val serialNumber = multiple_ids?.indexOf(current_id) ?: 0
            val lastTimeSerial =
                if (serialNumber - 1 in 0..<(multiple_ids?.size ?: 0)) {
                    multiple_ids?.get(serialNumber - 1)
                } else null

            return lastTimeSerial
        }

    // 下一次 BoxId
    val nextTimeBoxId: Long?
        get() {
            // With ids [7, 8, 9] and current 9, index 2 plus one is not below size 3, so the
            // result is null.
            val serialNumber = multiple_ids?.indexOf(current_id) ?: 0
            val nextTimeSerial =
                if (serialNumber + 1 < (multiple_ids?.size ?: 0)) {
                    multiple_ids?.get(serialNumber + 1)
                } else null

            return nextTimeSerial
        }
}
