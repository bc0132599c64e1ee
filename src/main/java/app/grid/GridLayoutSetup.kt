package app.grid

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cc.topop.gacha.ui.v4.machineboxv2.CenterLastRowGridLayoutManager

/**
 * 统一设置 Grid 布局和间距
 */
object GridLayoutSetup {
    /**
     * 设置 Grid 布局和间距
     * @param recyclerView 目标 RecyclerView
     * @param spanCount 列数
     * @param adapter 对应的 Adapter
     * @param spacing 间距（像素）
     * @param color 间距颜色
     */
    fun setupGrid(
        recyclerView: RecyclerView,
        spanCount: Int,
        adapter: RecyclerView.Adapter<*>,
        spacing: Int,
        color: Int
    ) {
        // 设置 Grid 布局
        recyclerView.layoutManager = CenterLastRowGridLayoutManager(recyclerView.context!!, spanCount)
        // 添加间距
        val decoration = GridSpacingDecoration(spanCount, spacing, color)
        // 清除旧的装饰项
        while (recyclerView.itemDecorationCount > 0) {
            // Offsets from all decorations add up, so any earlier decoration is removed to avoid
            // doubled gaps when this runs again.
            recyclerView.removeItemDecorationAt(0)
        }
        // 添加新的装饰项
        recyclerView.addItemDecoration(decoration)
        // Half-spacing padding plus the outer items' half offsets gives the outer columns a full
        // spacing edge.
        recyclerView.setPadding(spacing / 2, 0, spacing / 2, 0)
        // This lets drawing extend into the horizontal padding.
        recyclerView.clipToPadding = false
        // 关闭变化动画
        val itemAnimator = recyclerView.itemAnimator
        // Turning off change animations avoids the cross-fade on item updates.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // 设置 Adapter
        recyclerView.adapter = adapter
    }
}
