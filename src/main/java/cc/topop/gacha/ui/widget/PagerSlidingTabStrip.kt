package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The ViewPager tab strip under the name the screens' layouts use. All drawing, styling
 * (R.styleable.PagerSlidingTabStrip) and page tracking come from [PagerSlidingTabStrip3].
 */
class PagerSlidingTabStrip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PagerSlidingTabStrip3(context, attrs, defStyleAttr) {

    /**
     * Builds one tab per page title of the pager's adapter, which must already be set. The screens
     * fill their adapter after handing it to the pager, so the pager is told of its pages first.
     */
    fun setupWithViewPager(pager: ViewPager) {
        pager.adapter?.notifyDataSetChanged()
        setUpWithViewPager(pager)
    }
}
