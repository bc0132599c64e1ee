/*
 * Group-buy data with two checks that compare the signed-in user with the member list; both checks
 * first require remaining slots.
 */
package cc.topop.gacha.bean.responsebean

import app.user.UserSession

data class SolvaTixGroupOn(
    val id: Long,
    val expired_at: Long?,
    val created_at: Long?,
    val member_remain: Int?,
    val users: List<GroupOnUser>?,
    val share_data: ShareData
){
    /**
     * True only when slots remain and the current user's id appears in users; a null users list
     * counts as zero matches.
     */
    fun isNeedInvitedFriend(): Boolean {
        if ((member_remain ?: 0) > 0) {
            val myUserId = (UserSession.getCurrentUser()?.id)?.toLong()
            if ( users?.count { it.id == myUserId } ?: 0 > 0){
                return true
            }
        }
        return false
    }

    /**
     * True only when slots remain and no entry in users matches the current user's id.
     */
    fun isNeedJoin(): Boolean {
        if ((member_remain ?: 0) > 0) {
            val myUserId = (UserSession.getCurrentUser()?.id)?.toLong()
            if ( users?.count { it.id == myUserId } ?: 0 == 0){
                return true
            }
        }
        return false
    }
}
