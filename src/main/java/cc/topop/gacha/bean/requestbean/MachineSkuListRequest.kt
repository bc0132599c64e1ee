/*
 * Wraps an optional list of bind entries, which defaults to null when none is given.
 */
package cc.topop.gacha.bean.requestbean

data class MachineSkuListRequest(
    val bind: List<MachineBindRequest>? = null
)
