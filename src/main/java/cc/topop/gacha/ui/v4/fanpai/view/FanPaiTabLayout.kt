/*
 * Three-tab switcher with a sliding highlight. A click on a tab records the chosen FanPaiTabItem
 * and moves the shared highlight image sideways over 250 ms by the total width of the tabs to its
 * left. It then passes the tab's index and item to the optional listener. The current tab can be
 * read through tabItem or getItemTab.
 */
package cc.topop.gacha.ui.v4.fanpai.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemViewFanpaiTabBinding

class FanPaiTabLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Passing this as the parent puts the inflated children straight into this layout.
     */
    private val binding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        ItemViewFanpaiTabBinding.inflate(LayoutInflater.from(context), this)
    }

    var tabItem: FanPaiTabItem = FanPaiTabItem.Grid
        get() = field
    var mOnFanPaiTabLayoutItemClickListener: OnFanPaiTabLayoutItemClickListener? = null
        get() = field
        set(value) {
            field = value
        }


    init {
        binding.tabPrizeButton.setOnClickListener {
            tabItem = FanPaiTabItem.Prize
            // 选择的
            binding.selectBackgroundImage.animate()?.translationX(binding.tabGridButton.width.toFloat())?.setDuration(250)?.start()
            mOnFanPaiTabLayoutItemClickListener?.onTabClick(1, tabItem)
        }
        binding.tabResultButton.setOnClickListener {
            tabItem = FanPaiTabItem.Result
            // Offset is the sum of the two left tab widths; for example, Grid 120px plus Prize
            // 100px moves the highlight to x = 220.
            binding.selectBackgroundImage.animate()?.translationX(
                binding.tabGridButton.width.toFloat()
                        + binding.tabPrizeButton.width)
                ?.setDuration(250)?.start()
            mOnFanPaiTabLayoutItemClickListener?.onTabClick(2, tabItem)
        }
        binding.tabGridButton.setOnClickListener {
            tabItem = FanPaiTabItem.Grid
            binding.selectBackgroundImage.animate()?.translationX(0f)?.setDuration(250)?.start()
            mOnFanPaiTabLayoutItemClickListener?.onTabClick(0, tabItem)
        }
    }

    fun getItemTab(): FanPaiTabItem{
        return tabItem
    }
}
