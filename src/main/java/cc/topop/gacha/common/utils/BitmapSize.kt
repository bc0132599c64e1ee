/*
 * Holds a bitmap's pixel width and height, with an optional source path.
 */
package cc.topop.gacha.common.utils

data class BitmapSize(val width: Int, val height: Int, val originPath: String? = null)
