/*
 * Header with two tabs for the coupon history list. It inflates its binding into itself and starts
 * with the first tab highlighted. On every tap it clears both tabs, highlights the one that was
 * tapped and reports a fixed position to the listener. Because every tap resets both tabs first,
 * only one tab is highlighted at a time.
 */
package cc.topop.gacha.ui.v4.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.expand.couponHistoryTabSelectView
import cc.topop.gacha.common.expand.unCouponHistoryTabSelect
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemCouponHsitoryHeadViewBinding

/**
 * 优惠券历史列表顶部View
 */
class CouponHistoryHeadView : ConstraintLayout {

    private val binding: ItemCouponHsitoryHeadViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        // Passing this with attach set to true puts the inflated layout straight into this
        // ConstraintLayout, which initTabSelection needs before it can style the tabs.
        this.binding = ItemCouponHsitoryHeadViewBinding.inflate(LayoutInflater.from(context),this,true)
        initTabSelection()
        binding.tv52toysCoupon.setOnClickListener {
            resetTabs()
            val tv52toysCoupon = binding.tv52toysCoupon
            tv52toysCoupon.couponHistoryTabSelectView()
            // This tab reports position 1 and the store tab reports 3; the listener is read at tap
            // time, so it can be set after construction.
            mTabItemClickListener?.onItemClick(1)
        }
        binding.tvStoreCoupon.setOnClickListener {
            resetTabs()
            val tvStoreCoupon = binding.tvStoreCoupon
            tvStoreCoupon.couponHistoryTabSelectView()
            mTabItemClickListener?.onItemClick(3)
        }
    }

    private fun initTabSelection(){
        resetTabs()
        val tv52toysCoupon = binding.tv52toysCoupon
        tv52toysCoupon.couponHistoryTabSelectView()
    }


    private fun resetTabs(){
        val tv52toysCoupon = binding.tv52toysCoupon
        tv52toysCoupon.unCouponHistoryTabSelect()
        val tvStoreCoupon = binding.tvStoreCoupon
        tvStoreCoupon.unCouponHistoryTabSelect()
    }

    /**
     * Stays null until the host assigns it; taps still switch the highlight but report nothing.
     */
    var mTabItemClickListener:TabItemClickListener ? =null
}
