/*
 * Carries a linked item's display fields; only favorites can be reassigned.
 */
package cc.topop.gacha.bean.responsebean

data class Reference(
    val title: String?,//标题
    val image: String?,//图片
    val uri: String,//跳转路径
    val price: Long,
    var favorites: Int?
)
