/*
 * Fills a multi-type coupon list by picking a layout from each row's view type and handing the
 * item to one shared CouponItemBinder. The binder either builds a CouponUIModel first or binds the
 * raw bean directly. Callers set three mode flags from outside. The result and details flags are
 * read only when a row is bound, so a change reaches only rows bound afterwards.
 */
package app.coupon

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.StoreCoupon
import cc.topop.gacha.ui.mine.mecoupon.adapter.CouponClickListener

class CouponAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {

    /**
     * One binder serves every row, so a mode set on it (use mode, get mode) stays in effect for
     * later rows until something sets it again.
     */
    private val renderer = CouponItemBinder()
    private var showDetails: Boolean = false
    private var resultMode: Boolean = false
    private var dialogMode: Boolean = false

    var mCouponClickListener: CouponClickListener? = null

    init {
        // 1: 优惠券, 3: 商店优惠券, 0: 提示, 100: 空态
        addItemType(1, R.layout.item_coupon_default)
        addItemType(3, R.layout.item_coupon_store)
        addItemType(0, R.layout.item_coupon_tip)
        addItemType(100, R.layout.no_data_empty_view)
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        // A null holder or item binds nothing, and the recycled view keeps whatever it showed
        // before.
        if (holder == null || item == null) return
        // Type 100, the empty state, has no branch here, so its layout shows exactly as inflated.
        when (holder.itemViewType) {
            1 -> {
                // Type 1 rows accept two item classes. CouponV2 goes through a UI model built with
                // the current result mode and click listener, while a CouponsBean is bound
                // directly.
                if (item is CouponV2) {
                    val uiModel = renderer.buildCouponV2Model(mContext, item, resultMode, mCouponClickListener)
                    renderer.bindCouponItem(holder, uiModel)
                } else if (item is CouponResponseBean.CouponsBean) {
                    // Use mode is reset from showDetails before every direct bind, because the
                    // shared binder keeps whatever the previous row left.
                    renderer.setUseMode(showDetails)
                    renderer.bindCoupon(holder, item, false, mCouponClickListener)
                }
            }
            3 -> {
                when (item) {
                    is StoreCoupon -> {
                        val uiModel = renderer.buildStoreCouponModel(mContext, item, resultMode)
                        renderer.bindCouponItem(holder, uiModel)
                        // Registering these child ids lets the adapter's item-child click callback
                        // receive taps on the go-use button and on the whole card. CouponsBean
                        // rows in this type get no such registration.
                        holder.addOnClickListener(R.id.tv_to_go_use)
                            .addOnClickListener(R.id.cl_container)
                    }
                    is CouponResponseBean.CouponsBean -> {
                        renderer.setUseMode(showDetails)
                        renderer.bindCoupon(holder, item, false, mCouponClickListener)
                    }
                }
            }
            0 -> {
                // A type-0 row whose item is not a CouponTipItem is left unbound.
                val tip = item as? CouponTipItem ?: return
                holder.setText(R.id.tv_coupon_tip, tip.title)
            }
        }
    }

    /**
     * Rows already on screen keep their old look until they are rebound.
     */
    fun setResultMode(enabled: Boolean) {
        resultMode = enabled
    }

    fun setShowDetails(showDetails: Boolean) {
        this.showDetails = showDetails
    }

    /**
     * Unlike the other two setters, this pushes the flag into the shared binder at once, so it
     * applies to every later bind of any row type.
     */
    fun setDialogMode(dialog: Boolean) {
        dialogMode = dialog
        renderer.setGetMode(dialog)
    }
}
