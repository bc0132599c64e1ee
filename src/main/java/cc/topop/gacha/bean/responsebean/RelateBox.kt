/*
 * Serializable related-product record; displayType falls back to BOX_NOMAL when the caller omits
 * it.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BoxDisplayType

import java.io.Serializable

data class RelateBox(
    val name: String?,//商品标题标题
    val cover: String?,//商品图片
    val id: Long,//商品ID
    val price: Long,//商品价格
    val displayType: BoxDisplayType = BoxDisplayType.BOX_NOMAL
) : Serializable
