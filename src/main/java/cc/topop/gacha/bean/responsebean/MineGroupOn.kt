/*
 * Holds one group entry with its member list, and derives three checks from it: whether the
 * session user is the only member, whether the group is full, and whether it has expired.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.MineGroupOnStatus
import app.user.UserSession

data class MineGroupOn(
        val id:Long?,
        val machine_id:Long?,
        val source_type:Int?,
        val group_id:Long?,
        val product_name:String?,
        val product_image:String?,
        val price:Long?,
        val member_count:Int?,
        val member_remain:Int?,
        val quantity: Int,
        val created_at:Long?,
        val status: MineGroupOnStatus?,
        val expired_at:Long?,
        val users:List<GroupOnUser>?,
        val share_data:ShareData?,
        val machine:Machine?){

    /**
     * True only when exactly one user is listed and that user's id equals the session user's id as
     * a Long; a null user list gives false.
     */
    fun isCaptionUser():Boolean{
        return users?.size == 1 && users?.get(0)?.id ==
                UserSession.getUser()?.id?.toLong()
    }

    /**
     * Compares the listed user count with member_count; when both are null, null equals null and
     * the result is true.
     */
    fun isFullGroup():Boolean{
        return users?.size == member_count
    }

    // expired_at is in seconds
    fun isPastDue() = (expired_at ?:0L) * 1000L < System.currentTimeMillis()
}
