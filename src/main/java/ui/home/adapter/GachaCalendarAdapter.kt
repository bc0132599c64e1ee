/*
 * Renders a calendar list that mixes title rows with entry rows, each entry showing cover, opening
 * time, name, price and an action button whose look depends on its state. The init block maps each
 * item type to its layout before any binding happens. convert then picks the branch from both the
 * row's view type and the item's class. Taps on the button and on the row background go through
 * the adapter's child click mechanism, so the host decides what each tap does.
 */
package ui.home.adapter

import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.GachaCalendar
import cc.topop.gacha.bean.responsev4.GachaCalendarTitle
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity
import androidx.core.content.ContextCompat

class GachaCalendarAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    init {
        addItemType(GachaCalendar.typeDefault, R.layout.item_gacha_calendar_v4)
        addItemType(GachaCalendar.typeTitle, R.layout.item_gacha_calendar_v4_title)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity) {
        if (helper == null) return
        // A row whose view type and item class disagree matches neither branch and is not rebound.
        if (helper.itemViewType == GachaCalendar.typeTitle && item is GachaCalendarTitle) {
            helper.setText(R.id.tv_title, item.title)
        } else if (helper.itemViewType == GachaCalendar.typeDefault && item is GachaCalendar) {
            helper.getView<ImageView>(R.id.iv_cover)?.let { LoadImageUtils.loadImage(it, item.cover) }
            // open_time is in seconds and is scaled to milliseconds, so 60 becomes 60000; a null
            // time counts as 0.
            helper.setText(R.id.tv_title, TimeUtils.getTime((item.open_time ?: 0L) * 1000, TimeUtils.DEFAULT_DATE_FORMAT9))
            helper.setText(R.id.tv_sub_title, item.title)

            val money = ConvertUtil.convertPrice(item.price)
            val moneyLabel = mContext.resources.getString(R.string.gacha_money_label)
            val priceText = moneyLabel + money
            // The price text is the label followed by the converted price, and the label is passed
            // to the span builder so that part gets the 14sp size.
            helper.getView<TextView>(R.id.tv_price)?.text = GachaSpannableStringBuilder(priceText).setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_14sp).toInt()),moneyLabel).build()

            val commitArrow = helper.getView<ImageView>(R.id.iv_commit_arrow)
            val commitText = helper.getView<TextView>(R.id.tv_commit)
            val commitBackground = helper.getView<ConstraintLayout>(R.id.cl_commit_layout)

            // Three states: not open with is_reversed false or null shows the arrow on the
            // outlined white background; not open and reversed hides the arrow on gray; open shows
            // the arrow on yellow.
            if (!item.isOpen()) {
                if (item.is_reversed != true) {
                    //正常显示
                    commitArrow?.visible()
                    commitBackground?.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_v4_white_button_black_stroke_background)
                    commitText?.text = "开启提醒"
                } else {
                    //不显示
                    commitArrow?.gone()
                    commitBackground?.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_v4_gray9_button_background)
                    commitText?.text = "等待开始"
                }
            } else {
                //正常显示
                commitArrow?.visible()
                commitBackground?.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_v4_yellow_button_background)
                commitText?.text = "立即购买"
            }
            helper.addOnClickListener(R.id.cl_commit_layout)
            helper.addOnClickListener(R.id.v_bg)

        }

    }
}
