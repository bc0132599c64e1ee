/*
 * Abstraction of a pull-to-refresh container: callers swap the header, tune the drag distance,
 * observe header movement and refresh requests, and finish or replay the animation.
 */
package cc.topop.gacha.ui.widget.refresh

import com.scwang.smartrefresh.layout.api.RefreshHeader

interface GachaRefreshLayout {
    // 设置下拉刷新组件
    fun setHeader(header: RefreshHeader)

    // 设置刷新头下拉距离
    fun setHeadDragRate(headDragRate: Float)

    // 设置下拉刷新监听
    fun setOnGachaDragListener(dragListener: (isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) -> Unit)

    // 设置刷新监听
    fun setOnGachaRefreshListener(refreshListener: (refreshLayout: GachaRefreshLayout) -> Unit)

    // 完成刷新
    fun refreshFinish()

    // 显示刷新动画
    fun refreshShow()
}
