/*
 * Fills each row of a discount helper ranking with avatar, nickname and a "砍掉了…元" line whose
 * amount is coloured red. Every step tolerates a null holder or item.
 */
package cc.topop.gacha.ui.brivitix.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.DiscountRankUser
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DiscountRankAdapter :BaseQuickAdapter<DiscountRankUser,BaseViewHolder>(R.layout.item_discount_rank){
    override fun convert(helper: BaseViewHolder?, item: DiscountRankUser?) {
        val ivHead = helper?.getView<ImageView>(R.id.iv_avatar)
        ivHead?.let { LoadImageUtils.loadImage(it, item?.image) }
        helper?.setText(R.id.tv_name,item?.nick)

        helper?.getView<TextView>(R.id.tv_discount_amount)?.let {
            // A missing discount shows as zero after convertPrice.
            val discount = item?.discount ?: 0
            val amountStr = ConvertUtil.convertPrice(discount)
            val discountStr = "砍掉了${amountStr}元"
            val msp = SpannableStringBuilder(discountStr)
            // Highlight the amount in red
            runCatching {
                val color = it.resources.getColor(R.color.gacha_color_red)
                // The three-character prefix holds no digits, so the first match is the amount
                // itself at index 3; an amount string of length 4 is coloured over 3 to 7.
                val indexStart = discountStr.indexOf(amountStr, 0)
                val indexEnd = indexStart+amountStr.length
                val colorSpan = ForegroundColorSpan(color)
                msp.setSpan(colorSpan,indexStart,indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            it.text = msp
        }
    }
}
