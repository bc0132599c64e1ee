/*
 * Mutable refresh title block for a multi-type list, with view type 106 and start and end
 * positions defaulting to zero.
 */
package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity

class BlockRefresh : MultiItemEntity {
    var target_uri: String? = null

    var refresh_rui: String? = null
    var startPosition = 0
    var endPosition = 0
    var title: String? = null
    // view type of the refresh title block
    override fun getItemType(): Int {
        return 106
    }
}
