/*
 * Every field defaults to null, so a partial response still builds an item.
 */
package cc.topop.gacha.bean.responsebean

import app.adapters.PostItemType
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * <pre>
 *     @desc: 图鉴 item 数据
 * </pre>
 */
data class Collection(
    val machine_id: Long? = null,
    val title: String? = null,
    val head: String? = null,
    val total: Int? = null
) : MultiItemEntity {

    /**
     * A multi-item adapter uses this value to pick the view type that renders the item.
     */
    override fun getItemType(): Int = PostItemType.getIllustrationType()
}
