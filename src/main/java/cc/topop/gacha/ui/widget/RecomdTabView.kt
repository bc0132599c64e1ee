/*
 * Draws a two-tab header whose sliding highlight and label colors follow a ViewPager.
 * setUpWithViewPager must run first: it registers this view as the pager's page-change listener
 * and wires tab clicks to pages 0 and 1. While the user drags, onPageScrolled shifts the highlight
 * by the drag fraction. When scrolling stops, onPageScrollStateChanged snaps it to the left or
 * right edge, and onPageSelected swaps the two label colors, using mPreSelectPos to find the tab
 * to dim.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.RecomdTabBinding

class RecomdTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val binding: RecomdTabBinding
    private var mPreSelectPos = 0
    /**
     * Both text color fields hold color resource ids, resolved with resources.getColor. The
     * setters only store a new id, so the labels change at the next onPageSelected rather than at
     * once.
     */
    private var mSelectedTextColor = R.color.gacha_color_font_dark

    private var mUnSelectedTextColor = R.color.gray_8e

    private var TAG = RecomdTabView::class.java.name

    private var mViewPager: ViewPager? = null

    private var mRootView: View? = null

    init {
        TLog.d(
            "viewBinding_log",
            this::class.java.simpleName + " binding created (ViewGroup)"
        )
        val inflater = LayoutInflater.from(context)
        binding = RecomdTabBinding.inflate(inflater,this,true)
        binding.tvTab1.setTextColor(resources.getColor(mSelectedTextColor))
        binding.tvTab2.setTextColor(resources.getColor(mUnSelectedTextColor))
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Takes a color value, not a resource id, unlike the two text color setters.
     */
    fun setBgColor(color:Int){
        binding.contentRoot.setBackgroundColor(color)
    }

    fun setSelectedTextColor(selectedTextColor:Int){
        mSelectedTextColor = selectedTextColor
    }

    fun setUnSelectTextColor(unSelectTextColor:Int){
        mUnSelectedTextColor = unSelectTextColor
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Once scrolling stops, snap the indicator under the current tab
        if(state == ViewPager.SCROLL_STATE_IDLE){
            val currentItem = mViewPager?.currentItem
            // A missing pager (null) is handled like any non-first page and snaps the highlight to
            // the right edge, flush with this view's width.
            if(currentItem == null || currentItem != 0){
                binding.llMoveLayout.layout(width - binding.tvBgOffset.width,binding.tvBgOffset.top,width,binding.tvBgOffset.bottom)

            }else{
                binding.llMoveLayout.layout(0,binding.tvBgOffset.top,binding.tvBgOffset.width,binding.tvBgOffset.bottom)
            }

        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Example: with a highlight 100 px wide, position 0 and positionOffset 0.4 give an offset
        // of 40, so it sits 40 px right of tvBgOffset. On position 1 with offset 0 it sits a full
        // 100 px right.
        val offset = if(position == 0){
            (binding.llMoveLayout.width * (positionOffset)).toInt()
        }else {
            (binding.llMoveLayout.width * (1 - positionOffset)).toInt()
        }
        val left = binding.tvBgOffset.left + offset
        val right = binding.tvBgOffset.right + offset
        binding.llMoveLayout.layout(left,binding.tvBgOffset.top,right,binding.tvBgOffset.bottom)
    }

    /**
     * Any position other than 0 maps to the second tab.
     */
    override fun onPageSelected(position: Int) {
        val prevTab = if(mPreSelectPos == 0){
            binding.tvTab1
        }else binding.tvTab2
        val currentTab = if(position == 0){
            binding.tvTab1
        }else binding.tvTab2

        prevTab.setTextColor(resources.getColor(mUnSelectedTextColor))
        currentTab.setTextColor(resources.getColor(mSelectedTextColor))

        mPreSelectPos = position
    }

    fun setUpWithViewPager(pager: ViewPager){
        mViewPager = pager
        if(pager.adapter == null){
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        mViewPager?.addOnPageChangeListener(this)
        binding.tvTab1.setOnClickListener {
            mViewPager?.let {
                if(it.childCount != 0){
                    it.setCurrentItem(0)
                }
            }
        }
        binding.tvTab2.setOnClickListener {
            mViewPager?.let {
                // childCount counts the pager's attached child views, not adapter items, so the
                // second tab responds only once at least two are attached.
                if(it.childCount >=2){
                    it.setCurrentItem(1)
                }
            }
        }
    }
}
