/*
 * Maps edge names "left", "right", "top" and "bottom" to constants; buildType returns Left for
 * null or any unknown string, never null.
 */
package cc.topop.gacha.bean.local.enumtype

enum class EdgeType(val edge: String) {
    Left(edge = "left"),
    Right(edge = "right"),
    Top(edge = "top"),
    Bottom(edge = "bottom");

    companion object {
        fun buildType(value: String?): EdgeType {
            for (type in values())
                if (type.edge == value) return type
            return Left
        }
    }
}
