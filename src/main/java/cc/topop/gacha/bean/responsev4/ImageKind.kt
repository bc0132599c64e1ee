/*
 * Maps integer codes to image kinds, falling back to KIND_NORMAL.
 */
package cc.topop.gacha.bean.responsev4

enum class ImageKind(val kind: Int?) {
    KIND_NORMAL(0),
    KIND_COMPLETE_ROUTER(1),
    KIND_WECHAT_GROUP(2),
    KIND_DRAW(3),
    KIND_WAN_QU_SHANG(4),
    KIND_MACHINE(5),
    KIND_TURNS(6),
    KIND_POINT_MALL(7),
    KIND_NOTICE(8),
    KIND_TOPIC(9),
    KIND_RECEIVE_ACTIVITY(10),
    KIND_SIGN(11);

    companion object {
        /**
         * Scans values in order; 11 gives KIND_SIGN, while null or 12 match nothing and give
         * KIND_NORMAL.
         */
        fun buildKind(integer: Int?): ImageKind {
            ImageKind.values().forEach {
                if (integer == it.kind) {
                    return it
                }
            }
            return KIND_NORMAL
        }
    }
}
