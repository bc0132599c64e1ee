/*
 * Holds one user's comment on a machine, with its like count, rarity, author and creation time,
 * and can be serialized.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.RarityType

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

import app.machine.detail.MachineItemType

data class MachineComment(
    val id: Int = 0,
    val user_id: Int = 0,
    val machine_id: Int = 0,
    val content: String? = null,
    val likes_count: Int? = 0,
    val rarity: RarityType? = null,
    val user: User? = null,
    val create_at: Long = 0L
) : Serializable , MultiItemEntity {
    /**
     * Every instance returns the same constant, so a multi-type list adapter puts all comments
     * under one view type.
     */
    override fun getItemType()= MachineItemType.commentType
}
