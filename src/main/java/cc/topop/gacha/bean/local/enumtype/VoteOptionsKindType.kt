/*
 * Maps integer vote option kind codes, 1 text and 2 image, to enum constants.
 */
package cc.topop.gacha.bean.local.enumtype

//选项类型
enum class VoteOptionsKindType(val kind: Int) {
    KindType_Text(1),//文字
    KindType_Image(2);//图片

    companion object {
        fun build(value: Int): VoteOptionsKindType? {
            for (type in values()) {
                if (type.kind == value) return type
            }
            // Any other code returns null.
            return null
        }
    }

}
