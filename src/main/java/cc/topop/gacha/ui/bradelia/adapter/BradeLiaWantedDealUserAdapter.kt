/*
 * Fills one row per WantedDeal with the user's circular avatar, the nickname, the item's own
 * expiry description and a formatted price. The sell button and the avatar are both child-click
 * targets, so the owner tells them apart by view id. A null item passes null to the avatar, name
 * and expiry calls.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.WantedDeal
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradeLiaWantedDealUserAdapter : BaseQuickAdapter<WantedDeal, BaseViewHolder>(R.layout.item_flea_market_wanted_deal_users) {
    override fun convert(helper: BaseViewHolder?, item: WantedDeal?) {
        helper?.getView<ImageView>(R.id.iv_user_avatar)?.apply {
            LoadImageUtils.loadCircleImage(this, item?.user?.image)
        }


        helper?.setText(R.id.tv_user_name, item?.user?.nickname)


        helper?.setText(R.id.tv_deal_expire, item?.getExpireDesc())


        helper?.getView<TextView>(R.id.tv_deal_price)?.apply {
            val resources = mContext.resources
            val moneyLabel = resources.getString(R.string.gacha_money_label)
            // A null item or a null price is converted as 0. The title font size and the money
            // label go to GachaSpannableStringBuilder, so the label is sized apart from the
            // digits.
            val moneyStr = moneyLabel + ConvertUtil.convertPrice(item?.price ?: 0)
            setText(GachaSpannableStringBuilder(moneyStr)
                    .setSpanAllIndexForSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt(),
                            moneyLabel)
                    .build())
        }

        helper?.addOnClickListener(R.id.button_sell_out)
        helper?.addOnClickListener(R.id.iv_user_avatar)
    }
}
