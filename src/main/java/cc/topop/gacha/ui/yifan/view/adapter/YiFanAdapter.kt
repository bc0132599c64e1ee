/*
 * Fills each item_yifan row from a Box when the BaseQuickAdapter base calls convert for a bind.
 * The steps set, in order: the price, the title and cover, the quantity/amount count with its
 * progress bar, and the finished marker. The last step adds up to four product-level lines merged
 * by Product.combineSameLevel. Holders are recycled, so each step overwrites what an earlier Box
 * left, except where noted.
 */
package cc.topop.gacha.ui.yifan.view.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxStatusType
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YiFanAdapter : BaseQuickAdapter<Box, BaseViewHolder>(R.layout.item_yifan) {

    override fun convert(helper: BaseViewHolder?, item: Box?) {
        if (item != null) {
            val price = item.price
            val spannableStringBuilder =
                SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(price))
            val absoluteSizeSpan = AbsoluteSizeSpan(
                mContext.resources.getDimension(R.dimen.font_small_2).toInt()
            )
            // Only the range 0 to 1, the first character of the gacha_money_label text, gets the
            // font_small_2 size. The joined text must therefore have at least one character.
            spannableStringBuilder.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper?.setText(R.id.tv_K, spannableStringBuilder)
                ?.addOnClickListener(R.id.iv_goods)
        }
        helper?.setText(R.id.tv_title, item?.name)
        var imageView = helper?.getView<ImageView>(R.id.iv_goods)
        if (imageView != null && item?.cover != null) {
            LoadImageUtils.loadImage(imageView, item.cover)
        }


        // setProgress below passes quantity as progress and amount as max. So quantity 3 and
        // amount 10 show "3/10" and a bar 30% full.
        helper?.setText(R.id.tv_count, "${item?.quantity}/${item?.amount}")
        if (item != null) {
            val pb = helper?.getView<ProgressBar>(R.id.pb)
            pb?.progressDrawable = mContext.resources.getDrawable(item.progressDrawable)
            helper?.setProgress(R.id.pb, item.quantity, item.amount)
        }
        if (item != null) {
            var status = item.status
            // When status is null, tv_finish keeps whatever visibility the recycled view last had.
            if (status != null) {
                if (BoxStatusType.S_END == status) {
                    helper?.setVisible(R.id.tv_finish, true)
                } else {
                    helper?.setVisible(R.id.tv_finish, false)
                }
            }
        }



        if (item != null) {
            var products = item.products
            if (products != null) {
                var ll: LinearLayout? = helper?.getView(R.id.ll_yifan_container)
                // The container is cleared first because a recycled row still holds the level
                // lines of an earlier Box.
                ll?.removeAllViews()
                //合并等级
                val combineLevel = Product.combineSameLevel(products)
                combineLevel.entries.forEachIndexed { index, item ->
                    //显示到第4个
                    if (index < 4) {
                        val textView = LayoutInflater.from(mContext).inflate(R.layout.item_yifan_list_item,
                            ll, false
                        ) as TextView
                        textView.text = item.value.level_name + " ："+item.value.localTotalQuantity

                        ll?.addView(textView)
                    }
                }

            }
        }
    }


}
