package coupon

import app.coupon.CouponItemBinder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.ui.mine.mecoupon.adapter.CouponClickListener
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Binds one coupon row through CouponItemBinder for the "my coupons" lists: selectable lists bind
 * in use mode, and rows in edit or history mode lose their action button.
 */
class CouponViewHelper {

    private val binder = CouponItemBinder()
    private var editMode = false

    fun setSelectable(selectable: Boolean) {
        binder.setUseMode(selectable)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun bindCoupon(
        holder: BaseViewHolder,
        coupon: CouponResponseBean.CouponsBean,
        isDisabled: Boolean,
        clickListener: CouponClickListener?,
        selectedCouponId: Int? = null,
        historyMode: Boolean = false
    ) {
        binder.bindCoupon(holder, coupon, isDisabled, clickListener, selectedCouponId)
        if (editMode || historyMode) {
            holder.setGone(R.id.tv_to_go_use, false)
        }
    }
}
