/*
 * Immutable title block for a multi-type list; every field is optional and null by default, and
 * the view type is always 102.
 */
package cc.topop.gacha.bean.local

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BlockTitle(
    val title: String? = null,
    val type: String? = null,
    val image: String? = null,
    val target_uri: String? = null,
    val showMoreText: String? = null
) :
    MultiItemEntity {
    // view type of the title block
    override fun getItemType(): Int {
        return 102
    }
}
