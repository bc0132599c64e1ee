/*
 * Outer tags nest inner tags; each inner tag's type fields and selection flag are mutable,
 * nullable and start null.
 */
package cc.topop.gacha.bean.responsebean

data class LabelTag(
    val tag_id: Int,
    val tag_name: String,
    val tags: List<LabelTagInner>,
    val type_id: Int,
    val type_title: String
) {
    data class LabelTagInner(
        val tag_id: Int,
        val tag_name: String,
        var type_id: Int? = null,
        var type_title: String? = null,
        var mIsSelected: Boolean? = null
    )
}
