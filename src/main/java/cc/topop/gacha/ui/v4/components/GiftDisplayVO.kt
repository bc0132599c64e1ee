package cc.topop.gacha.ui.v4.components

// 分组展示用VO
internal data class GiftDisplayVO(
    val id: Long,
    val name: String,
    val count: Int,
    val source: GiftSource
)
