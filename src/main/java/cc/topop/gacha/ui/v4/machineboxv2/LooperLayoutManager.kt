package cc.topop.gacha.ui.v4.machineboxv2

import android.graphics.PointF
import androidx.recyclerview.widget.RecyclerView

/**
 * 水平方向循环滚动布局管理器
 */
class LooperLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {
    // 是否循环（首尾连接）
    var looping: Boolean = true

    // 允许水平滚动
    override fun canScrollHorizontally(): Boolean = true

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    // 启用自动测量
    override fun isAutoMeasureEnabled(): Boolean = true

    // 平滑滚动时提供朝向目标位置的方向
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        val firstChild = getChildAt(0) ?: return null
        // delta is counted in adapter positions from the first child.
        var delta = targetPosition - getPosition(firstChild)
        // 在循环模式下将 delta 归一化到 [-itemCount/2, itemCount/2]
        if (looping && itemCount > 0) {
            val half = itemCount / 2
            // Takes the shorter way round. With 10 items, first child 1 and target 9, delta 8
            // becomes -2.
            if (delta > half) delta -= itemCount
            else if (delta < -half) delta += itemCount
        }
        // Only the sign is returned. A delta of 0 gives -1.
        val direction = if (delta > 0) 1f else -1f
        return PointF(direction, 0f)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // 没有数据，清理所有子 view
        if (itemCount <= 0) {
            // With no items every child is recycled.
            removeAndRecycleAllViews(recycler)
            return
        }
        // 预布局阶段不需要布局
        if (state.isPreLayout) return

        // 记录当前第一个子 view 的位置与左边界，重新布局时从该处继续
        val anchorView = getChildAt(0)
        val anchorPos = if (anchorView != null) getPosition(anchorView) else 0
        val anchorLeft = if (anchorView != null) getDecoratedLeft(anchorView) else paddingLeft

        // 分离所有已附加的子 view（准备重新布局），并将 scrap 的 view 放回 recycler 缓存以复用
        detachAndScrapAttachedViews(recycler)

        // 计算屏幕左右可用起始/结束位置，并逐个填充 item（从原第一个子项的位置开始）
        val visibleLeft = paddingLeft
        val visibleRight = width - paddingRight
        // Fills from the previous first child's position and left edge, or from paddingLeft and
        // item 0 when no child was attached.
        var fillLeft = if (anchorView != null) anchorLeft else visibleLeft
        var counter = anchorPos.coerceIn(0, itemCount - 1)
        while (fillLeft < visibleRight) {
            var pos = counter
            if (looping) {
                // 循环模式下对 pos 做取模，保证循环
                pos %= itemCount
            } else if (counter >= itemCount) {
                // 非循环模式下，到达数据末尾则停止布局
                break
            }
            if (pos < 0 || pos >= itemCount) break
            try {
                // 从 recycler 复用或创建一个 View
                val view = recycler.getViewForPosition(pos)
                addView(view)
                // 测量子 view（包含 margin）
                measureChildWithMargins(view, 0, 0)
                // 获取子 view 测量宽高
                val w = getDecoratedMeasuredWidth(view)
                val h = getDecoratedMeasuredHeight(view)
                // Every item is top-aligned at paddingTop.
                val top = paddingTop
                // 布局子项（left 从 fillLeft 开始）
                layoutDecorated(view, fillLeft, top, fillLeft + w, top + h)
                // Counted before the check, so in looping mode zero-width items stop the fill once
                // more than itemCount views have been placed.
                counter++
                // 若宽度为 0，避免死循环（例如空 view），简单跳出
                if (w == 0 && counter > itemCount) break
                fillLeft += w
            } catch (e: Exception) {
                // 出现异常（例如 view 无法创建),终止布局
                break
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dx == 0) return 0
        // 调用 scrollAndFill 来实际执行移动（会移除不可见项并在需要时填充新的项）
        val actualDelta = scrollAndFill(dx, recycler)
        // 将容器内所有子 view 平移 -actualDelta（因为 scrollAndFill 已移除/增加 child，但仍需整体位移）
        offsetChildrenHorizontal(-actualDelta)
        // A value smaller than dx tells RecyclerView that an end was reached.
        return actualDelta
    }

    /**
     * 实现水平滚动与子项增删的核心函数
     * 参数 dx：预期滚动距离（像素）
     * 返回值：实际吃掉的滚动像素（因为有边界/循环检测会调整）
     */
    fun scrollAndFill(dx: Int, recycler: RecyclerView.Recycler): Int {
        var delta = dx
        // 非循环模式下需要边界检测（不允许滑超过第一个或最后一个项）
        if (!looping) {
            val firstView = getChildAt(0)
            val lastView = getChildAt(childCount - 1)
            if (delta > 0) { // 向右滚动（内容向左移动）
                if (lastView != null) {
                    val lastPos = getPosition(lastView)
                    // Clamped only once the last item is on screen. With lastRight 1100,
                    // visibleRight 1000 and dx 150, delta becomes 100.
                    if (lastPos == itemCount - 1) { // 如果最后一个可见 item 是数据的最末一项
                        val lastRight = getDecoratedRight(lastView)
                        val visibleRight = width - paddingRight
                        // 如果向左移后 view 的 right 比可视区域小，说明已经接近末尾，限制最大滚动量
                        if (lastRight - delta < visibleRight) {
                            // 允许的最大 delta = lastRight - visibleRight（可能为 0）
                            delta = (lastRight - visibleRight).coerceAtLeast(0)
                        }
                    }
                }
            } else { // delta < 0 向左反向滚动
                if (firstView != null) {
                    val firstPos = getPosition(firstView)
                    if (firstPos == 0) {
                        val firstLeft = getDecoratedLeft(firstView)
                        // 如果向右移后 view 的 left 比可视起点大，说明已接近头部，限制最大可向右移动的量
                        if (firstLeft - delta > paddingLeft) {
                            // With firstLeft -30, paddingLeft 0 and dx -50, delta becomes -30,
                            // which lines item 0 up with the padding.
                            delta = (firstLeft - paddingLeft).coerceAtMost(0)
                        }
                    }
                }
            }
        }

        // 添加进入屏幕的新项
        // 注意：这里不在此处移动所有 child 的位置（最终统一由调用方 offsetChildrenHorizontal 处理）
        // 只负责把新 view 添加并 layout 到合适位置（left/top/right），使可视区能被填满
        if (delta > 0) { // 向右滚 -> 向右侧增加项（追加到 RecyclerView 末尾）
            while (true) {
                val rightMost = getChildAt(childCount - 1) ?: break
                val rightEdge = getDecoratedRight(rightMost)
                // 如果 rightEdge 减去 delta 仍然大于可见区域右边界，则不需要新项
                if (rightEdge - delta > width - paddingRight) break
                // 计算下一个需要的 dataIndex
                var nextDataIndex = getPosition(rightMost) + 1
                // In looping mode the index wraps to 0 after the last item. Without looping it
                // reaches itemCount and stops.
                if (looping) {
                    // 循环模式下对 index 做取模（数据源总是在不断循环）
                    nextDataIndex %= itemCount
                }
                // 非循环模式下，若 nextDataIndex 溢出数据范围，则停止追加
                if (nextDataIndex >= itemCount) break
                try {
                    val newView = recycler.getViewForPosition(nextDataIndex)
                    addView(newView) // 添加到子 view 列表
                    measureChildWithMargins(newView, 0, 0)
                    val mw = getDecoratedMeasuredWidth(newView)
                    val mh = getDecoratedMeasuredHeight(newView)
                    val top = paddingTop
                    // The new view is placed against the current right edge, in coordinates before
                    // the shift. The caller then offsets it with the rest.
                    val left = rightEdge
                    val right = left + mw
                    layoutDecorated(newView, left, top, right, top + mh)
                } catch (e: Exception) {
                    // 无法获取或创建 view，跳出
                    break
                }
            }
        } else { // delta < 0 向左滚 -> 在 index 0 位置插入新的项（追加到数据更早的一端）
            while (true) {
                val leftMost = getChildAt(0) ?: break
                val leftEdge = getDecoratedLeft(leftMost)
                // 计算可容纳空间：如果 leftEdge - delta >= paddingLeft（即移动后 left 仍大于可见左边），则需要新项
                if (leftEdge - delta < paddingLeft) break
                var prevDataIndex = getPosition(leftMost) - 1
                // Wraps negative indices. With 5 items, position 0 minus 1 gives 4.
                if (looping) {
                    // 循环模式下需要处理负数取模，保证 index 为非负并在 [0,itemCount) 内
                    prevDataIndex = ((prevDataIndex % itemCount) + itemCount) % itemCount
                } else {
                    if (prevDataIndex < 0) break
                }
                try {
                    val newView = recycler.getViewForPosition(prevDataIndex)
                    // 将新的子 view 插入到 RecyclerView 的子 view 列表开头，这样它会先于原来的左侧 view 出现
                    addView(newView, 0)
                    measureChildWithMargins(newView, 0, 0)
                    val mw = getDecoratedMeasuredWidth(newView)
                    val mh = getDecoratedMeasuredHeight(newView)
                    val top = paddingTop
                    // The new view ends where the current leftmost view begins.
                    val right = leftEdge
                    val left = right - mw
                    layoutDecorated(newView, left, top, right, top + mh)
                } catch (e: Exception) {
                    break
                }
            }
        }

        // 非循环模式下，填充后若最后一项已加入，再次限制最大滚动量
        if (!looping && delta > 0) {
            val lastAdded = getChildAt(childCount - 1)
            if (lastAdded != null && getPosition(lastAdded) == itemCount - 1) {
                delta = delta.coerceAtMost((getDecoratedRight(lastAdded) - (width - paddingRight)).coerceAtLeast(0))
            }
        }

        // 删除滑出屏幕的项 -- delta > 0 表示向右滚动：移除最左边的项
        if (delta > 0) {
            // Children have not moved yet, so "edge - delta" is each view's position after the
            // scroll.
            while (childCount > 0) {
                val firstVisible = getChildAt(0) ?: break
                val right = getDecoratedRight(firstVisible)
                // 如果移动后该 view 的 right 仍然大于可见左边界，则说明还没完全离开屏幕，停止移除
                if (right - delta < paddingLeft) {
                    removeAndRecycleView(firstVisible, recycler)
                } else break
            }
        } else { // delta < 0 表示向左滚动：移除最右边的项
            while (childCount > 0) {
                val lastVisible = getChildAt(childCount - 1) ?: break
                val left = getDecoratedLeft(lastVisible)
                // 如果移动后该 view 的 left 仍小于可见右边界，则停止移除
                if (left - delta > width - paddingRight) {
                    removeAndRecycleView(lastVisible, recycler)
                } else break
            }
        }

        // 返回实际吃掉的滚动距离（用于上层统一平移）
        return delta
    }
}
