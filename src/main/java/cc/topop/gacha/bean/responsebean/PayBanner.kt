/*
 * Holds a banner's image, title and target URI, each optional.
 */
package cc.topop.gacha.bean.responsebean

data class PayBanner  (
    val target_uri: String? = null,
    val image: String? = null,
    val title: String? = null
)
