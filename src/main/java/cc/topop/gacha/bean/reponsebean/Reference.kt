/*
 * A link target with an optional title and image; uri is required.
 */
package cc.topop.gacha.bean.reponsebean

data class Reference(
    val title: String?,
    val image: String?,
    val uri: String
)
