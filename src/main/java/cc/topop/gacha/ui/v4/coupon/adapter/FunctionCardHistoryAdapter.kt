/*
 * Binds purchased function-card history rows: the name, the expiry date, the cover image and a
 * stamp icon. The stamp shows the used icon for a used card, otherwise the expired icon once the
 * expiry has passed, and it is hidden while the card is still valid.
 */
package cc.topop.gacha.ui.v4.coupon.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRight
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FunctionCardHistoryAdapter :
    BaseQuickAdapter<FunctionCardPurchasingRight, BaseViewHolder>(R.layout.item_function_card_history_v4) {
    override fun convert(helper: BaseViewHolder?, item: FunctionCardPurchasingRight?) {
        helper?.setText(R.id.tv_name, item?.name)
        // expired_at holds seconds and is scaled to milliseconds before formatting; a null value
        // formats as time 0.
        helper?.setText(R.id.tv_expire_desc, "有效期至: ${TimeUtils.getTime((item?.expired_at?:0) * 1000,TimeUtils.DEFAULT_DATE_FORMAT4)}")
        helper?.getView<ImageView>(R.id.iv_cover_bg)?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }

        if(item?.state == FunctionCardUseState.USE_STATE_HAS) {
            helper?.setImageResource(R.id.iv_expire,R.mipmap.gacha_icon_v4_history_used)
            helper?.setGone(R.id.iv_expire,true)
        }else{
            // A null expiry counts as 0, so an unused card without one shows the expired stamp.
            if(((item?.expired_at?:0) * 1000) - System.currentTimeMillis() < 0) {
                helper?.setImageResource(R.id.iv_expire, R.mipmap.gacha_icon_v4_history_expired)
                helper?.setGone(R.id.iv_expire, true)
            }else{
                helper?.setGone(R.id.iv_expire,false)
            }
        }
    }
}
