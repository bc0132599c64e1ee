/*
 * Pairs a color integer with the text shown on a box label.
 */
package cc.topop.gacha.bean.responsebean

data class OuQiLabel(val color: Int, val text: String)
