/*
 * Exchange section title row; getItemType always returns EX_SHOP_TYPE.EX_TITLE, letting a
 * multi-type list adapter pick its title layout.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.bean.local.EX_SHOP_TYPE

/**
 * 兑换专区标题
 */
data class ExchangeTitle(val title : String? = null,val target_uri : String? = null): MultiItemEntity{
    override fun getItemType(): Int {
        return EX_SHOP_TYPE.EX_TITLE
    }

}
