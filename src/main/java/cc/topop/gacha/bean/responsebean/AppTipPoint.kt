/*
 * Pairs a span object with the start and end offsets it covers.
 */
package cc.topop.gacha.bean.responsebean

data class AppTipPoint(val startIndex: Int,
                       val endIndex: Int,
                       val what: Any)
