/*
 * Binds one row per WantedDeal: the user's avatar as a circular image, the nickname, the expiry
 * text from getExpireDesc, and a price whose money label is drawn at its own size. The sell button
 * and the avatar are registered as child click targets, so taps on them reach whoever listens for
 * the adapter's child clicks.
 */
package app.bradelia.adapter

import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.WantedDeal
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WantedDealUserAdapter :
    BaseQuickAdapter<WantedDeal, BaseViewHolder>(
        R.layout.item_flea_market_wanted_deal_users,
    ) {

    override fun convert(
        holder: BaseViewHolder?,
        item: WantedDeal?,
    ) {
        // 头像
        val ivDealHead = holder?.getView<ImageView>(R.id.iv_user_cover)

        ivDealHead?.let {
            LoadImageUtils.loadCircleImage(
                it,
                item?.user?.image,
            )
        }

        // 名称
        holder?.setText(R.id.tv_user_name, item?.user?.nickname)

        // 过期时间
        holder?.setText(R.id.tv_deal_expire, item?.getExpireDesc())

        // 价格
        val moneyLabel = mContext.resources.getString(R.string.gacha_money_label)
        // A null item or null price is converted as 0.
        val priceStr = moneyLabel +
                ConvertUtil.convertPrice(item?.price ?: 0)

        // The label text itself, not a fixed index range, is handed to the builder to mark the
        // part drawn at gacha_font_title_1.
        holder?.getView<TextView>(R.id.tv_deal_price)?.text =
            GachaSpannableStringBuilder(priceStr).setSpanAllIndexForSizeSpan(
                mContext.resources.getDimension(
                    R.dimen.gacha_font_title_1,
                ).toInt(),
                moneyLabel,
            ).build()

        holder?.addOnClickListener(R.id.button_sell_out)

        holder?.addOnClickListener(R.id.iv_user_cover)
    }
}
