/*
 * Home list entry pairing an optional HomeCardType with its typed detail, exposed as a
 * MultiItemEntity.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeCard<T : Any>(
    val type: HomeCardType? = null,
    val detail: HomeCardDetail<T>? = null
) : MultiItemEntity {

    override fun getItemType(): Int {
        // A null type yields 101, the same code None gives.
        return type?.layoutItemType ?: 101
    }
}
