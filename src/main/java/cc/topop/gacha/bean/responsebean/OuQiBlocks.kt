/*
 * A titled block of classify boxes, with every field nullable and null by default.
 */
package cc.topop.gacha.bean.responsebean

data class OuQiBlocks(
    var title: String? = null,
    var type: String? = null,
    var image: String? = null,
    var target_uri: String? = null,
    var list: List<OuQiClassifyBox>? = null
)
