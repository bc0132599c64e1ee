/*
 * An adapter item of view type -1 carrying optional text.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FootData(val value: String? = null) : MultiItemEntity {

    override fun getItemType(): Int = -1
}
