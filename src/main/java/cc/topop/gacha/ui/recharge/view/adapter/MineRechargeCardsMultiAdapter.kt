/*
 * Binds the recharge card list, where top, card and bottom rows each map to their own layout
 * through RechargeItemType. Only card rows get data. config and editMode are read at bind time, so
 * changes to them appear only on rows that are rebound.
 */
package cc.topop.gacha.ui.recharge.view.adapter

import recharge.RechargeItemType
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MineRechargeCardsResBean
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.ui.widget.RechargeCenterCardView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class MineRechargeCardsMultiAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Supplies company and tel to each card. While it is null, both reach the card view as null.
     */
    var config: RechargeCardConfigResBean.Config? = null
    var editMode: Boolean = false

    init {
        addItemType(RechargeItemType.topType(), R.layout.item_mine_recharge_cards_top)
        addItemType(RechargeItemType.cardType(), R.layout.item_mine_recharge_cards)
        addItemType(RechargeItemType.bottomType(), R.layout.item_mine_recharge_cards_bottom)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is MineRechargeCardsResBean.Card) {
            helper.getView<RechargeCenterCardView>(R.id.card_view).setData(
                item.price.toLong(),
                config?.company,
                config?.tel, item.amount, editMode, item.isSelected)
            // Taps on both regions reach the adapter's child-click listener.
            helper.addOnClickListener(R.id.card_view_top)
            helper.addOnClickListener(R.id.card_view_bottom)
        }
    }
}
