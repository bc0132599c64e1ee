/*
 * Holds the user's recharge cards, each one an item for a multi-item list adapter with a selection
 * flag the UI can toggle.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import recharge.RechargeItemType

data class MineRechargeCardsResBean(
        val cards: List<Card>
                                   ) {

    open class Card(
            val amount: Int,
            val created_at: Int,
            val id: String,
            val price: Int,
            val trade_no: String?
              ) : MultiItemEntity {
        /**
         * 记录用户是否选中了该卡片
         */
        var isSelected: Boolean = false
        /**
         * Starts as the card type but is mutable, so getItemType reports whatever view type is
         * assigned later.
         */
        var mItemType = RechargeItemType.Companion.cardType()
        override fun getItemType(): Int {
            return mItemType
        }
    }
}
