/*
 * Pairs a target view with its window coordinates and derives the view's center from them, for
 * aligning guide elements.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

import android.view.View

data class Position(
    /**
     * 目标视图
     */
    val targetView: View,
    /**
     * 左边距
     */
    private val left: Int,
    /**
     * 顶部边距
     */
    private val top: Int) {

    /**
     * 获取中心点的X坐标
     */
    fun getPositionX(): Int {
        // Width is read at call time. For example, left 100 and width 50 give 125.
        return left + targetView.width / 2
    }

    /**
     * 获取中心点的Y坐标
     */
    fun getPositionY(): Int {
        return top + targetView.height / 2
    }
}
