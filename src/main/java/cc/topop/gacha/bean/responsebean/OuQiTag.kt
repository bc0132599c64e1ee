/*
 * Serializable tag that can nest child tags in data, forming a tree.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class OuQiTag(
    val id: Int,
    val title: String?,
    val data: List<OuQiTag>? = null
): Serializable
