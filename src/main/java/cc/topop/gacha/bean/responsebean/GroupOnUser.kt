/*
 * Nullable record of a user's id, nickname, image, owner flag and created_at value.
 */
package cc.topop.gacha.bean.responsebean

data class GroupOnUser(
        val id: Long?,
        val nickname: String?,
        val image: String?,
        val is_owner: Boolean?,
        val created_at: Long?
)
