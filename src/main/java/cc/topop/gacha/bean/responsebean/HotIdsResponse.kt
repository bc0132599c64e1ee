/*
 * Response carrying a nullable list of hot ids as longs.
 */
package cc.topop.gacha.bean.responsebean

data class HotIdsResponse(val hots: List<Long>?)
