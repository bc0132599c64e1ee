/*
 * Holds label text with start and end; resId and offset default to zero.
 */
package cc.topop.gacha.common.utils

data class LabelRange(val start: Int, val end: Int, val text: String, val resId: Int = 0, val offset: Int = 0)
