/*
 * Binds each FunctionCardPurchasingRight to a row showing its image, its name and an expiry label
 * whose text and colour depend on how close expired_at is to now.
 */
package app.ui.functioncard

import android.graphics.Color
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRight
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PurchasingRightAdapter
    : BaseQuickAdapter<FunctionCardPurchasingRight, BaseViewHolder>(R.layout.item_function_card_detail) {

    var kind: FunctionCardKind? = null

    override fun convert(helper: BaseViewHolder?, t: FunctionCardPurchasingRight?) {
        helper?.getView<RoundImageView>(R.id.iv_content)?.let { iv ->
            LoadImageUtils.loadImage(iv, t?.image)
        }
        helper?.setText(R.id.tv_name, t?.name)
        // expired_at is compared against the clock in seconds here but scaled to milliseconds
        // below, so it is read as epoch seconds.
        val currentTimeMillis = System.currentTimeMillis()
        val currentTime = currentTimeMillis / 1000
        // A null expired_at falls back to the millisecond clock, which is far above the seconds
        // value, so the row never reads as expired.
        val expiredAt = t?.expired_at ?: currentTimeMillis
        if (currentTime > expiredAt) {
            helper?.setText(R.id.tv_expire_time, "已过期")
        } else {
            helper?.setText(R.id.tv_expire_time, t?.getExpiredAtDesc())
        }
        val tvExpireTime = helper?.getView<TextView>(R.id.tv_expire_time)
        // Fewer than three days (259,200,000 ms) left, including an already passed time, turns the
        // label red; the null fallback multiplied by 1000 stays gray.
        val expiredAtForColor = t?.expired_at ?: currentTimeMillis
        // 三天临期时间
        if (expiredAtForColor * 1000 - currentTimeMillis < (3 * 24 * 3600 * 1000)) {
            tvExpireTime?.setTextColor(Color.parseColor("#FA4730"))
        } else {
            tvExpireTime?.setTextColor(mContext.resources.getColor(R.color.gacha_color_v4_font_gray2))
        }
    }
}
