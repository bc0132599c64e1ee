/*
 * Binds Machine items into recommended-machine blocks sized so that three fit across the screen,
 * each with a title, a cover and a price whose first character gets its own font size. Widths are
 * computed from the screen width on every bind. The title is given the same width as the cover, so
 * the text lines up under the image.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 首页
 */
class MachineBlockAdapter : BaseQuickAdapter<Machine, BaseViewHolder>(R.layout.item_layout_recommand_machine_block) {

    override fun convert(helper: BaseViewHolder?, item: Machine?) {

        helper?.setText(R.id.tv_title, item?.title)
        val imgCover = helper?.getView<ImageView>(R.id.riv_card_cover)
        val titleView = helper?.getView<TextView>(R.id.tv_title)
        val titleViewLayoutParams = titleView?.layoutParams
        // Four gaps of gacha_space_small_x are subtracted from the screen width before dividing by
        // three. For example, a 1080-pixel screen and a 12-pixel gap give (1080 - 48) / 3 = 344
        // pixels.
        titleViewLayoutParams?.width = (DensityUtil.getScreenW(mContext) - mContext.resources.getDimension(R.dimen.gacha_space_small_x).toInt() * 4) / 3
        // The cover must sit in a ConstraintLayout: the cast throws if its params are of another
        // type or if the view is absent.
        val layoutParams = imgCover?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = (DensityUtil.getScreenW(mContext) - mContext.resources.getDimension(R.dimen.gacha_space_small_x)
            .toInt() * 4) / 3
        // Every cover has a right gap and only the first one also has a left gap, so three visible
        // covers use exactly the four gaps subtracted above.
        layoutParams.rightMargin = mContext.resources.getDimension(R.dimen.gacha_space_small_x).toInt()
        if (helper?.adapterPosition == 0) {
            layoutParams.leftMargin = mContext.resources.getDimension(R.dimen.gacha_space_small_x).toInt()
        } else {
            layoutParams.leftMargin = 0
        }
        if (item?.head != null && imgCover != null)
            LoadImageUtils.loadImage(imgCover, item.head)

        item?.let { item ->
            val price = item.price
            val cPriceSpan = SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(price))
            // The span covers index 0 to 1, the first character of the money label, and sets it to
            // font_small_2.
            cPriceSpan.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.font_small_2).toInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper?.setText(R.id.tv_machine_price, cPriceSpan)

        }

    }
}
