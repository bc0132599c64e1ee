/*
 * Lists the purchasing rights of a function card with image, name and expiry text, turning the
 * expiry red when less than three days remain.
 */
package cc.topop.gacha.ui.function.adapter

import android.graphics.Color
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRight
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.RoundImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FunctionCardDetailAdapter : BaseQuickAdapter<FunctionCardPurchasingRight, BaseViewHolder>(R.layout.item_function_card_detail) {
    private var kind: FunctionCardKind? = null

    override fun convert(helper: BaseViewHolder?, item: FunctionCardPurchasingRight?) {
        val ivImage = helper?.getView<RoundImageView>(R.id.rciv_image)
        ivImage?.let { LoadImageUtils.loadImage(it, item?.image) }
        helper?.setText(R.id.tv_title, item?.name)
        val currentTime = System.currentTimeMillis()
        // expired_at is compared in seconds here; when it is null the fallback is a millisecond
        // value, so the row is not marked expired.
        if (currentTime / 1000 > (item?.expired_at ?: currentTime)) {
            helper?.setText(R.id.tv_time, "已过期")
        } else {
            helper?.setText(R.id.tv_time, item?.getExpiredAtDesc())
        }
        val tvExpireTime = helper?.getView<TextView>(R.id.tv_time)
        // Here expired_at is scaled to milliseconds; three days is 259,200,000 ms. A null
        // expired_at gives a large gap, so the text stays gray.
        if (((item?.expired_at ?: currentTime) * 1000) - currentTime < 3 * 24 * 3600 * 1000) {
            tvExpireTime?.setTextColor(Color.parseColor("#FA4730"))
        } else {
            tvExpireTime?.setTextColor(mContext.resources.getColor(R.color.gacha_color_v4_font_gray2))
        }

    }

    fun setKind(kind: FunctionCardKind) {
        this.kind = kind
    }
}
