/*
 * Holds a list of group-buys and a status; isAllPastDue tells whether every group has expired.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.GroupOnStatus

data class SolvaTixGroupOnListResponse(
    val groups: List<SolvaTixGroupOn>?,
    val status: GroupOnStatus?
){
    fun isAllPastDue(): Boolean {
        // expired_at is compared with the current time in seconds, and a null expiry counts as 0,
        // so it is past due.
        val pastDueCount = (groups?.count { (it.expired_at ?: 0L) < System.currentTimeMillis()/1000 } ) ?: 0
        // Null or empty groups give 0 == 0, which returns true.
        if (pastDueCount == (groups?.size ?: 0)){
            return true
        }

        return false
    }
}
