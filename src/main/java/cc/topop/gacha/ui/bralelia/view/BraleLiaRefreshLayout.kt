/*
 * Inflates its binding layout straight into this ConstraintLayout as the parent. It forwards taps
 * on the refresh button to mBraleLiaRefreshListener, and if no listener is set, a tap does
 * nothing.
 */
package cc.topop.gacha.ui.bralelia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBraleLiaRefreshLayoutBinding

class BraleLiaRefreshLayout (context: Context, attributeSet: AttributeSet): ConstraintLayout(context, attributeSet) {
    private val binding: ItemBraleLiaRefreshLayoutBinding
    var mBraleLiaRefreshListener: BraleLiaRefreshListener? = null

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        // Passing this as the parent attaches the inflated views directly under this layout, with
        // no extra wrapper.
        binding = ItemBraleLiaRefreshLayoutBinding.inflate(LayoutInflater.from(context), this)
        binding.tvRefreshButton.setOnClickListener(::onRefreshClick)
    }

    private fun onRefreshClick(it: View){
        mBraleLiaRefreshListener?.onRefresh();
    }
}
