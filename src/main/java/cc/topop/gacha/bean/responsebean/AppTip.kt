/*
 * Serializable run of tip text with an optional colour, style and link target.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class AppTip(
        val text: String? = null,
        val color: String? = null,
        val style: String? = null,
        val target: String? = null
) : Serializable
