/*
 * A toggle header for the coupon dialog. Tapping the text flips the selected flag, restyles the
 * text and then passes the new state to action. setSelectStatus stores and restyles the state
 * without calling action, so the state can be set from code without a callback. When the flag is
 * false, the text offers to use a coupon on a filled yellow background; when it is true, it offers
 * not to use one with a yellow outline.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R

// 未使用优惠 选中 未选中 相应的背景图
class BraleLiaV2CouponDialogSelectHeadView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    lateinit var tvNotUseCoupon : TextView

    var action : ((Boolean) -> Unit) ?= null
    // 当前选中状态
    private var selected = false

    init {
        View.inflate(context, R.layout.item_machine_box_v2_coupon_dialog_select_head_view, this)
        tvNotUseCoupon = findViewById<TextView>(R.id.tv_not_use_coupon)
        tvNotUseCoupon.setOnClickListener {
            selected = !selected
            setSelectStatus(selected)
            // action runs only after the restyle and receives the state after the toggle.
            action?.invoke(selected)
        }
    }
    fun setSelectStatus(select : Boolean) {
        selected = select
        if (!select) {
            tvNotUseCoupon.background = ContextCompat.getDrawable(context,R.drawable.gacha_shape_v4_yellow_button_background)
            tvNotUseCoupon.setTextColor(ContextCompat.getColor(context,R.color.black))
            tvNotUseCoupon.text = "使用优惠"
        } else {
            tvNotUseCoupon.background = ContextCompat.getDrawable(context,R.drawable.gacha_shape_v4_round_yellow_stroke2)
            tvNotUseCoupon.setTextColor(ContextCompat.getColor(context,R.color.gacha_color_v4_font_yellow2))
            tvNotUseCoupon.text = "不使用优惠"
        }
    }
}
