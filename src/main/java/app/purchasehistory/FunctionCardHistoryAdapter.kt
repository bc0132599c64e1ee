/*
 * Fills one purchase-history row for a function card with its name, its expiry date and its cover
 * image, then picks a status badge. A card whose state is USE_STATE_HAS always gets the "used"
 * badge. Otherwise an expiry time in the past gets the "expired" badge, and a card still valid has
 * the badge hidden.
 */
package app.purchasehistory

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRight
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

class FunctionCardHistoryAdapter : BaseQuickAdapter<FunctionCardPurchasingRight, BaseViewHolder>(R.layout.item_function_card_history_v4) {


    override fun convert(holder: BaseViewHolder?, item: FunctionCardPurchasingRight?) {
        holder?.setText(R.id.tv_name, item?.name)
        // expired_at is multiplied by 1000, so it is treated as Unix seconds. A null item or
        // timestamp becomes 0, and the label then shows the epoch start date.
        holder?.setText(R.id.tv_expire_desc, "有效期至: ${TimeUtils.getTime((item?.expired_at
                ?: 0L) * 1000, TimeUtils.DEFAULT_DATE_FORMAT4)}")
        holder?.getView<ImageView?>(R.id.iv_cover_bg)?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
        // The used state is checked first, so a card that is both used and expired shows only the
        // "used" badge.
        if (item?.state == FunctionCardUseState.USE_STATE_HAS) {
            holder?.setImageResource(R.id.iv_expire, R.mipmap.gacha_icon_v4_history_used)
            holder?.setGone(R.id.iv_expire, true)
        } else {
            // A null expiry counts as 0, so it is always expired. Example: expired_at 1,000 gives
            // 1,000,000 ms, minus the current time, which is negative and so expired.
            if ((item?.expired_at ?: 0L) * 1000 - System.currentTimeMillis() < 0) {
                holder?.setImageResource(R.id.iv_expire, R.mipmap.gacha_icon_v4_history_expired)
                holder?.setGone(R.id.iv_expire, true)
            } else {
                // Rows are recycled, so each branch sets the badge visibility explicitly. Without
                // this, a valid card could keep a badge left over from an earlier row.
                holder?.setGone(R.id.iv_expire, false)
            }
        }

    }
}
