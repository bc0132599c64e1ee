/*
 * Wraps a nullable list of activity-and-prize pairs as one response object.
 */
package cc.topop.gacha.bean.responsebean

data class MachineCollectActivityList(
    val activities: List<MachineCollectActivity>? = null
)
