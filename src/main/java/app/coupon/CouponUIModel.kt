/*
 * Holds every value one coupon card needs in resolved form: texts, colors, drawables, visibility
 * flags and click callbacks. With these, the binder can apply the card without going back to the
 * source bean. The margin array, mode flags and callbacks default to absent or off.
 */
package app.coupon

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * 统一的 UI 展示模型，由 [CouponItemBinder] 负责绑定到具体业务场景。
 */
data class CouponUIModel(
    val title: String,
    @ColorInt val titleColor: Int,
    val timeRange: String?,
    val isTimeVisible: Boolean,
    @ColorInt val timeColor: Int,
    val deductPrice: CharSequence,
    val condition: String,
    val typeName: String,
    @ColorInt val typeColor: Int,
    val typeBg: Drawable?,
    val mainBg: Drawable?,
    @DrawableRes val statusIconRes: Int,
    val actionText: String,
    @ColorInt val actionColor: Int,
    val actionBg: Drawable?,
    val isActionVisible: Boolean,
    @DrawableRes val historyIconRes: Int,
    val tipText: String?,
    val isTipEnable: Boolean,
    @ColorInt val tipColor: Int,
    val isTipIconExpanded: Boolean,
    val containerBg: Drawable?,
    val containerMargin: IntArray? = null,
    val isDialogMode: Boolean = false,
    val isResultMode: Boolean = false,
    val onActionClick: (() -> Unit)? = null,
    val onMainClick: (() -> Unit)? = null,
    val onTipClick: (() -> Unit)? = null
) {
    /**
     * Declared outside the constructor, so tag is left out of equals, hashCode and toString, and
     * copy does not carry it.
     */
    var tag: String? = null
}
