/*
 * A select-all bar for recharge cards that inflates its binding into itself. Clicking the checkbox
 * flips it and reports the new state to the listener, and the cancel button reports a cancel.
 * setAllChecked lets the owner set the checkbox from outside without notifying the listener.
 */
package cc.topop.gacha.ui.recharge.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.RechargeSelectLayoutBinding

class MyRechargeCardSelectAllLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * When null, a checkbox click still flips the checkbox but nobody is told.
     */
    var mOnRechargeCardSelectAllLayoutListener:OnRechargeCardSelectAllLayoutListener?=null
    val binding: RechargeSelectLayoutBinding = run {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        RechargeSelectLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    init {
        // The click decides the new state from isSelected and hands the listener the same value it
        // just set on the checkbox.
        binding.cbSelectAll.setOnClickListener {
            if (binding.cbSelectAll.isSelected) {
                binding.cbSelectAll.setChecked(false)
                mOnRechargeCardSelectAllLayoutListener?.onCheckAllButtonClick(false)
            } else {
                binding.cbSelectAll.setChecked(true)
                mOnRechargeCardSelectAllLayoutListener?.onCheckAllButtonClick(true)
            }
        }
        binding.btnCancel.setOnClickListener {
            mOnRechargeCardSelectAllLayoutListener?.onCancelButtonClick()
        }
    }

    //设置是否为全选
    fun setAllChecked(selected: Boolean) {
        // Only updates the checkbox; the listener is not called, so syncing from the owner never
        // echoes back.
        if (selected) {
            binding.cbSelectAll.setChecked(true)
        } else {
            binding.cbSelectAll.setChecked(false)
        }
    }
}
