/*
 * Holds one non-nullable Long target_id, so every request must supply it.
 */
package cc.topop.gacha.bean.local

data class FollowingRequest(
        val target_id: Long
)
