/*
 * Shows recharge cards between a top row and a bottom row. Only card items are filled in; the top
 * and bottom rows keep their layouts as they are.
 */
package app.adapter.recharge

import recharge.RechargeItemType
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MineRechargeCardsResBean
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.ui.widget.RechargeCenterCardView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Starts with null data; each MultiItemEntity picks one of the three layouts registered below by its item
 * type.
 */
class RechargeCardAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Both config and checkable are read in convert, so changing either one affects only rows that
     * are bound after the change.
     */
    var config: RechargeCardConfigResBean.Config? = null
    var checkable = false

    init {
        addItemType(RechargeItemType.topType(), R.layout.item_mine_recharge_cards_top)
        addItemType(RechargeItemType.cardType(), R.layout.item_mine_recharge_cards)
        addItemType(RechargeItemType.bottomType(), R.layout.item_mine_recharge_cards_bottom)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is MineRechargeCardsResBean.Card) {
            // The card's price is widened to Long. The config's company and tel are passed as null
            // while config is unset.
            helper.getView<RechargeCenterCardView>(R.id.recharge_center_card_view)
                    .setData(item.price.toLong(), config?.company, config?.tel,
                            item.amount, checkable, item.isSelected)
            // Taps on the consume tip and on the content area go to the adapter's item-child click
            // listener.
            helper.addOnClickListener(R.id.tv_consume_tip)
            helper.addOnClickListener(R.id.fl_content)
        }
    }
}
