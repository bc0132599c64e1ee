/*
 * Immutable pair of a title string and a value string, compared by value.
 */
package cc.topop.gacha.bean.local

data class EggListInfo(val title: String, val value: String)
