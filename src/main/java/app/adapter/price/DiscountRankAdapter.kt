/*
 * Builds each row of a discount ranking: the user's avatar and nick, and a line stating how much
 * the user cut, with the amount drawn in red. Every access goes through safe calls, so a null
 * holder or item still binds without crashing.
 */
package app.adapter.price

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.DiscountRankUser
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DiscountRankAdapter: BaseQuickAdapter<DiscountRankUser,BaseViewHolder>(R.layout.item_discount_rank){
    override fun convert(helper: BaseViewHolder?, item: DiscountRankUser?) {
        helper?.getView<ImageView>(R.id.iv_avatar)?.let { LoadImageUtils.loadImage(it,item?.image) }
        helper?.setText(R.id.tv_name,item?.nick)
        var tv_discount_desc = helper?.getView<TextView>(R.id.tv_discount_desc)
        if ( tv_discount_desc != null){
            // A null item or null discount is shown as the converted value of 0 rather than being
            // skipped.
            var price:String =  ConvertUtil.convertPrice(item?.discount?:0)
            var content = "砍掉了${price}元"
            var string= SpannableStringBuilder(content)
            try {
                // The colored span covers the first place where the price text appears in the
                // sentence, and it is exactly as long as the price text.
                val start = content.indexOf(price)
                string.setSpan(
                        ForegroundColorSpan(tv_discount_desc.resources.getColor(R.color.gacha_color_red)),
                        start,
                        start + price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }catch (e:Throwable){

            }
            tv_discount_desc?.text = string
        }
    }

}
