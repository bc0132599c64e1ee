package cc.topop.gacha.ui.v4.components

import androidx.compose.runtime.Immutable

// 赠品项（内部使用，简化展示）
@Immutable
data class GiftItem(
    val id: Long,
    val name: String?,
    val source: GiftSource
)
