/*
 * Post content with images, caption, title, machines and group, all null by default except
 * is_buy_gacha, which defaults to false.
 */
package cc.topop.gacha.bean.requestbean

data class PostRequest(
    var images: List<String>? = null,
    var caption: String? = null,
    var is_buy_gacha: Boolean? = false,
    var title: String? = null,
    val machines: List<PostRequestMachine>? = null,
    var group: Int? = null
)
