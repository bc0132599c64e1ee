/*
 * Header view holding two horizontal lists, one of coupons and one of function cards. A tap on
 * either list clears that list's selection, marks the tapped item, refreshes the changed rows and
 * reports the item to mOnNewComerHeaderViewItemClickListener. Callers read the current choices
 * with getSelectCoupon and getSelectFunctionCard. showContent fills each list and hides any
 * section whose list is null.
 */
package cc.topop.gacha.ui.noob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.FunctionCard
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemNewComerHeaderViewBinding
import app.noob.adapter.CouponAdapter
import app.noob.adapter.FunctionCardAdapter

class NewComerHeaderView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val mFunctionCardAdapter = FunctionCardAdapter()
    val mExclusiveCouponAdapter = CouponAdapter()

    /**
     * Set by the host. While it is null, taps still update the selection but nothing is reported.
     */
    var mOnNewComerHeaderViewItemClickListener: OnNewComerHeaderViewItemClickListener? = null

    private val binding: ItemNewComerHeaderViewBinding


    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        // Inflates with attachToParent set to true, so the inflated layout becomes a child of this
        // view.
        binding = ItemNewComerHeaderViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

        binding.rvCouponData.layoutManager =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCardData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.rvCouponData.adapter = mExclusiveCouponAdapter
        binding.rvCardData.adapter = mFunctionCardAdapter

        // Clearing first keeps a single selection. For example, with index 2 selected and index 5
        // tapped, row 2 is unselected and notified, then row 5 is marked and notified. Tapping the
        // already selected row clears it and marks it again, so it stays selected and is reported
        // again. When getItem yields null, nothing is marked or reported.
        mExclusiveCouponAdapter.setOnItemClickListener { adapter, v, position ->
            val item = mExclusiveCouponAdapter.getItem(position)
            clearCouponSelection()
            item?.isSelect = true
            mExclusiveCouponAdapter.notifyItemChanged(position)
            if (item != null) {
                mOnNewComerHeaderViewItemClickListener?.onCouponItemClick(item)
            }
        }

        mFunctionCardAdapter.setOnItemClickListener { adapter, v, position ->
            val item = mFunctionCardAdapter.getItem(position)
            clearCardSelection()
            item?.isSelect = true
            mFunctionCardAdapter.notifyItemChanged(position)
            if (item != null) {
                mOnNewComerHeaderViewItemClickListener?.onCardItemClick(item)
            }
        }
    }
    /**
     * Unselects every selected card and refreshes only the rows whose flag changed.
     */
    fun clearCardSelection() {
        for ((index, item) in mFunctionCardAdapter.data.withIndex()) {
            if (item.isSelect) {
                item.isSelect = false
                mFunctionCardAdapter.notifyItemChanged(index)
            }
        }
    }

    fun clearCouponSelection() {
        for ((index, item) in mExclusiveCouponAdapter.data.withIndex()) {
            if (item.isSelect) {
                item.isSelect = false
                mExclusiveCouponAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Returns the first selected coupon, or null when none is selected or the list is empty.
     */
    fun getSelectCoupon(): CouponResponseBean.CouponsBean? {
        return mExclusiveCouponAdapter.data.firstOrNull { it.isSelect }
    }

    fun getSelectFunctionCard(): FunctionCard? {
        return mFunctionCardAdapter.data.firstOrNull { it.isSelect }
    }

    /**
     * Each section is decided on its own. A null list hides that section's background and
     * RecyclerView, while an empty list keeps the section visible with no items.
     */
    fun showContent(
        couponList: MutableList<CouponResponseBean.CouponsBean>?,
        functionCardList: MutableList<FunctionCard>?,
    ){
        couponList?.let {
            binding.ivListCouponBg.visible()
            binding.rvCouponData.visible()
            mExclusiveCouponAdapter.setNewData(it)
        } ?: kotlin.run {
            binding.ivListCouponBg.gone()
            binding.rvCouponData.gone()
        }

        functionCardList?.let {
            binding.ivListCardBg.visible()
            binding.rvCardData.visible()
            mFunctionCardAdapter.setNewData(it)
        } ?: kotlin.run {
            binding.ivListCardBg.gone()
            binding.rvCardData.gone()
        }
    }
}
