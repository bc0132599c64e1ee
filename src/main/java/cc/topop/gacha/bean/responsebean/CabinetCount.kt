/*
 * Wraps a single integer count that falls back to zero when not supplied.
 */
package cc.topop.gacha.bean.responsebean

data class CabinetCount (val count:Int=0)
