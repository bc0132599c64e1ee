/*
 * Callback for a tapped sort entry, which may be null, along with its position.
 */
package cc.topop.gacha.ui.home.listener

import cc.topop.gacha.bean.responsebean.Sort

/**
 * Description: 分类item点击
 */
interface OnSortItemClickListener {
    fun onSortItem(entity: Sort?, pos: Int)
}
