/*
 * Binds Machine items into the rows of a horizontal list: a price whose first character is
 * enlarged, a cover image, a title, a type badge and margins that depend on the row's position.
 * BaseQuickAdapter calls convert for each visible position. Rows are reused, so anything that can
 * vary between items is set on every call, namely the badge's visibility and both margins. Taps on
 * the container go to the adapter's child-click listener.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 块机台adapter
 */
class BlockMachineAdapter : BaseQuickAdapter<Machine, BaseViewHolder>(R.layout.item_block_machine) {
    override fun convert(helper: BaseViewHolder?, item: Machine?) {
        if (item != null) {
            val price = item.price
            // The label and the converted price form one string, so a single span can resize just
            // its first character, index 0 to 1, to the title font size. The rest of the text
            // keeps the layout's size.
            val cPriceSpan = SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(price))
            cPriceSpan.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper?.setText(R.id.tv_machine_price, cPriceSpan)
        }
        if (item != null) {
            // The cover is loaded only when the machine has a head image and the view exists;
            // otherwise the row's current image is left as it is.
            val head = item?.head
            if (head != null) {
                val header: ImageView? = helper?.getView<ImageView>(R.id.riv_card_cover)
                if (header != null) {
                    LoadImageUtils.loadImage(header, head)
                }
            }
        }
        if (item != null) {
            val title = item.title
            if (title != null) {
                helper?.setText(R.id.tv_title, title)
            }
        }
        // The predicates are tested in order: isMangHeMachine, then isShopMachine, then
        // isDefaultMachine. The first that holds picks the icon. A machine matching none gets a
        // hidden badge, so a reused row never shows an earlier item's icon.
        if (item != null && item.isMangHeMachine()) {
            helper?.setVisible(R.id.iv_type, true);
            helper?.setImageResource(R.id.iv_type, R.mipmap.gacha_icon_home_topic_machine_box)
        } else if (item != null && item.isShopMachine()) {
            helper?.setVisible(R.id.iv_type, true);
            helper?.setImageResource(R.id.iv_type, R.mipmap.gacha_icon_home_topic_machine_shop)
        } else if (item != null && item.isDefaultMachine()) {
            helper?.setVisible(R.id.iv_type, true);
            helper?.setImageResource(R.id.iv_type, R.mipmap.gacha_icon_home_topic_machine)
        } else {
            helper?.setVisible(R.id.iv_type, false);
        }
        var container: ConstraintLayout? = helper?.getView<ConstraintLayout>(R.id.container)
        if (container != null) {
            val layoutParams = container.layoutParams as RecyclerView.LayoutParams
            // The right margin is cleared first because only the last position sets it. Without
            // this step, a reused last-item row would keep its right inset at another position.
            layoutParams.rightMargin = 0
            // Position 0 gets a medium left inset. The last position gets a small left gap and a
            // medium right inset, and all others a small left gap. A one-item list matches
            // position 0 only, so it gets no right inset.
            if (helper?.adapterPosition == 0) {
                layoutParams.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium)
                        .toInt()
            } else if (helper?.adapterPosition == mData.size - 1) {
                layoutParams.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_small)
                        .toInt()
                layoutParams.rightMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium)
                        .toInt()
            } else {
                layoutParams.leftMargin = mContext.resources.getDimension(R.dimen.gacha_interval_small)
                        .toInt()
            }
            // Assigning the params back makes the view apply the changed margins.
            container.layoutParams = layoutParams
        }
        helper?.addOnClickListener(R.id.container)
    }

}
