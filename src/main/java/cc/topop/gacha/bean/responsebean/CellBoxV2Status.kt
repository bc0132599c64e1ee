/*
 * Maps integer status codes to enum constants; build scans every constant in declaration order and
 * returns the first whose code matches.
 */
package cc.topop.gacha.bean.responsebean

/**
 * 扭蛋直售类盒子状态
 * -1 已回收,2 被选中,3 已抽中
 */
enum class CellBoxV2Status(val status : Int) {
    Status_Recycle(-1),
    Status_Sale(1),
    Status_Occupied(2),
    Status_Sold(3),
    Status_UnKnow(-2);


    companion object {

        fun build(statusValue: Int): CellBoxV2Status {
            for (item in CellBoxV2Status.values()) {
                if (item.status == statusValue) {
                    return item
                }
            }
            // Any unmatched code, such as 5, yields Status_Sale rather than Status_UnKnow.
            return Status_Sale
        }

    }
}
