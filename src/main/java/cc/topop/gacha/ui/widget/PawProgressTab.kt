package cc.topop.gacha.ui.widget

import android.graphics.RectF

/**
 * 进度条标签背景信息
 */
data class PawProgressTab(
    /** 位置矩形  */
    val rectF: RectF,
    /** 左上角圆角半径  */
    val topLeftRadius: Float,
    /** 右上角圆角半径  */
    val topRightRadius: Float,
    /** 右下角圆角半径  */
    val bottomRightRadius: Float,
    /** 左下角圆角半径  */
    val bottomLeftRadius: Float
) {
    /** 线性渐变起点颜色  */
    var startColor: Int? = null

    /** 线性渐变终点颜色  */
    var endColor: Int? = null

    /** 顶部背景颜色  */
    var topColor: Int? = null

    /** 底部背景颜色  */
    var bottomColor: Int? = null
}
