package app.cabinet

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Cabinet 空白占位 item：
 * - type：item 类型，默认 -1
 * - showMoreText = true：在 adapter 的 convert 里让 tv_recommend / tv_recommend_left / tv_recommend_right 可见
 */
data class CabinetNoData(
    val type: Int? = -1,
    val showMoreText: Boolean = false
) : MultiItemEntity {
    /**
     * A null type falls back to -1, the adapter's no-data layout.
     */
    override fun getItemType(): Int = type ?: -1
}
