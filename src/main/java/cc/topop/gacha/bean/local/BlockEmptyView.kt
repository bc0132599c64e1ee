package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * marginTop defaults to 0 but can still be passed as null.
 */
class BlockEmptyView(val emptyText: String? = null, val marginTop: Int? = 0) : MultiItemEntity {
    // view type of the empty block
    override fun getItemType(): Int {
        return 108
    }
}
