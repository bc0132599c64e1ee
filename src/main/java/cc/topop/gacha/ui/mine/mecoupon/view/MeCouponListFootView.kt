/*
 * Footer for the coupon list; it inflates its layout into itself, and MeCouponFragment attaches it
 * to the adapter as a footer.
 */
package cc.topop.gacha.ui.mine.mecoupon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R

//我的优惠卷列表脚部
class MeCouponListFootView(
    context: Context,
    attributeSet: AttributeSet?
    ): ConstraintLayout(context, attributeSet) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_foot_view_me_coupon_list, this)
    }
}
