/*
 * Renders a member discount label, either as a live view or as a bitmap snapshot of itself.
 */
package cc.topop.gacha.ui.v4.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMemberDiscountVipViewV4Binding

class MemberDiscountVipView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding: ItemMemberDiscountVipViewV4Binding

    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemMemberDiscountVipViewV4Binding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Sets the label, then measures with UNSPECIFIED so the view takes the size its content asks
     * for. It lays out at the origin so it can be drawn to a bitmap without being on screen.
     * layout must follow measure for measuredWidth and measuredHeight to be valid.
     */
    fun captureDiscountBitmap(discount: Int?): Bitmap? {
        setData(discount)
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight);
        return BitmapUtil.snapshotByView(this, Bitmap.Config.ARGB_8888)
    }

    fun setData(discount: Int?) {
        // Null and 0 both show the generic label; any other value is formatted by
        // ConvertUtil.getStringRate with a discount suffix.
        if (discount != null && discount != 0) {
            binding.value.text = "${ConvertUtil.getStringRate(discount)}折";
        } else {
            binding.value.text = "折扣"
        }
    }
}
