/*
 * A multi-type list entry holding up to three optional machine kinds.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LocalMachine(
    val machine: Machine? = null,
    val descMachine: DescribeMachine? = null,
    val mangHeMachine: MangHeMachine? = null
) : MultiItemEntity {
    // 401 for a machine with a bind, 103 otherwise
    override fun getItemType(): Int
         = if (machine?.bind != null) 401 else 103
}
