/*
 * IP tag with a required image and id, and optional text.
 */
package cc.topop.gacha.bean.responsev4

data class IpTag(
    val title: String?,
    val image: String,
    val description: String?,
    val id: Int
)
