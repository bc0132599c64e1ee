/*
 * Optional title, image and target URI for one navigation icon.
 */
package cc.topop.gacha.bean.responsebean

data class NavIcon(val title: String? = null,
                   val image: String? = null,
                   val target_uri: String? = null)
