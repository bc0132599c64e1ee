/*
 * Maps integer image-layout codes 1 to 3 to vote layout constants.
 */
package cc.topop.gacha.bean.local.enumtype

enum class VoteImageLayoutType(val image_layout: Int) {
    LayoutType_VerticalSmall(1),    //竖排小图
    LayoutType_HorizontalBig(2),    //横排大图
    LayoutType_VerticalNoImage(3);  //竖排不带图片

    companion object {
        fun build(value: Int): VoteImageLayoutType? {
            for (type in values()) {
                if (type.image_layout == value) return type
            }
            // Codes outside 1 to 3, e.g. 0, return null, so callers must handle null.
            return null
        }
    }
}
