/*
 * Pairs a span object with the start and end indexes it covers.
 */
package cc.topop.gacha.common.utils

data class SpanLabel(val what: Any?, val startIndex: Int, val endIndex: Int)
