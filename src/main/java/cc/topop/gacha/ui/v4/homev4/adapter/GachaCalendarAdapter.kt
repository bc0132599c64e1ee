/*
 * Renders a gacha release calendar as a multi-type list of section titles and release rows, with
 * each type mapped to its own layout in the constructor. Release rows show the cover, the opening
 * date, the title, a price with a money label, and an action button whose background, text and
 * arrow follow the release's state. Taps on the button and on the whole row both go to the
 * adapter's child-click listener, which tells them apart by view id.
 */
package cc.topop.gacha.ui.v4.homev4.adapter

import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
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

class GachaCalendarAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {
    init {
        // Both type codes come from GachaCalendar, so section titles and rows must report these
        // same values for their layouts to be chosen.
        addItemType(GachaCalendar.typeDefault, R.layout.item_gacha_calendar_v4)
        addItemType(GachaCalendar.typeTitle, R.layout.item_gacha_calendar_v4_title)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity) {
        // Dispatch is by the holder's view type, and each branch also checks the item's class, so
        // an item whose type code and class disagree leaves the row unbound.
        when (helper?.itemViewType) {
            GachaCalendar.typeTitle -> {
                if (item is GachaCalendarTitle) {
                    helper.setText(R.id.tv_title, item.title)
                }
            }

            GachaCalendar.typeDefault -> {
                if (item is GachaCalendar) {
                    helper.getView<ImageView>(R.id.iv_calendar_cover)?.let {
                        LoadImageUtils.loadImage(it, item.cover)
                    }
                    // open_time is in seconds and is multiplied by 1000 for the millisecond-based
                    // formatter; a null open_time formats as time 0.
                    helper.setText(
                        R.id.tv_title,
                        TimeUtils.getTime(
                            (item.open_time ?: 0) * 1000,
                            TimeUtils.DEFAULT_DATE_FORMAT9
                        )
                    )
                    helper.setText(R.id.tv_sub_title, item.title)

                    val moneyLabel = ConvertUtil.convertPrice(item.price).toString()
                    val text = mContext.resources.getString(R.string.gacha_money_label) + moneyLabel
                    // The text is the money label followed by the converted price. The builder
                    // receives a 14sp AbsoluteSizeSpan together with the label string as the part
                    // to size.
                    helper.getView<TextView>(R.id.tv_money)?.let {
                        it.text = GachaSpannableStringBuilder(text)
                            .setSpan(
                                AbsoluteSizeSpan(
                                    mContext.resources.getDimension(R.dimen.textsize_14sp).toInt()
                                ),
                                mContext.resources.getString(R.string.gacha_money_label)
                            )
                            .build()
                    }

                    val iv_arrow = helper.getView<ImageView>(R.id.iv_commit_arrow)
                    val tv_button_operate = helper.getView<TextView>(R.id.tv_button_operate)

                    //获取到按钮背景视图
                    val v_button: View? = helper.getView<ConstraintLayout>(R.id.cl_commit_layout)
                    //已开售
                    if (item.isOpen()) {
                        // An open release takes precedence over the reservation flag. Each of the
                        // three branches sets the arrow, the background and the button text,
                        // because recycled holders would otherwise keep values from an earlier
                        // row.
                        iv_arrow?.visible()
                        v_button?.background =
                            AppCompatResources.getDrawable(
                                mContext,
                                R.drawable.gacha_shape_v4_yellow_button_background
                            )
                        tv_button_operate?.text = "立即购买"
                    } else {
                        //已预约
                        if (item.is_reversed == true) {
                            // is_reversed is compared with true, so a null flag falls through to
                            // the reminder state below.
                            iv_arrow?.gone()
                            v_button?.background =
                                AppCompatResources.getDrawable(
                                    mContext,
                                    R.drawable.gacha_shape_v4_gray9_button_background
                                )
                            tv_button_operate?.text = "等待开始"
                        } else {
                            //未开售且未预约
                            iv_arrow?.visible()
                            v_button?.background =
                                AppCompatResources.getDrawable(
                                    mContext,
                                    R.drawable.gacha_shape_v4_white_button_black_stroke_background
                                )
                            tv_button_operate?.text = "开启提醒"
                        }
                    }
                    helper.addOnClickListener(R.id.cl_commit_layout)
                    helper.addOnClickListener(R.id.cl_all)
                }
            }
        }
    }
}
