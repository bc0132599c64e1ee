/*
 * Home block whose title, image, target_uri and color all default to null; Serializable.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class HomeBlock(
    val title: String? = null,
    val image: String? = null,
    val target_uri: String? = null,
    val color: String? = null
) : Serializable
