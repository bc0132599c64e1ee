/*
 * Holds a nullable list of rank labels, null by default.
 */
package cc.topop.gacha.bean.responsebean

data class RankLabels(val labels:List<RankLabel>? = null)
