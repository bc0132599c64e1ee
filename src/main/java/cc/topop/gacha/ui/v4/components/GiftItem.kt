package cc.topop.gacha.ui.v4.components

import c.a_2

// 赠品项（内部使用，简化展示）
@a_2
data class GiftItem(
    val id: Long,
    val name: String?,
    val source: GiftSource
)
