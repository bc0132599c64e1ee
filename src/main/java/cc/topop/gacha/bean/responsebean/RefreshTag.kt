/*
 * Wraps one tag string; the data class compares instances by tag.
 */
package cc.topop.gacha.bean.responsebean

data class RefreshTag(val tag: String)
