/*
 * Header list row holding one selection state. It is always typed as the swap head layout.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SwapSwitchData(val isSelect: Boolean) : MultiItemEntity {
    override fun getItemType(): Int
         = BradeLiaLayoutType.TYPE_ITEM_SWAP_HEAD
}
