/*
 * Wraps a PostBannerLayout with a page-counter text and an indicator row, and keeps both in step
 * with the banner's selected page. setBannerBeans stores the list, passes it to the banner, resets
 * the indicator to the list size and shows "1/n". The banner reports page events back to this
 * class, which updates the counter and indicator, then forwards every event to the one listener
 * set through setOnBannerPageChangeListener. The counter in onPageSelected only updates after a
 * list has been set.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.PagePostBannerLayoutBinding
import cc.topop.gacha.ui.post.view.PostIndicatorLayout

class PagePostBannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var mCurBannerBeans: List<BizerBannerBean>? = null
    private val binding: PagePostBannerLayoutBinding
    private val mBannerHead: PostBannerLayout
    private val mTvPage: TextView
    private var mPostIndicatorLayout: PostIndicatorLayout? = null
    private var mOnPageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        // Inflating with attachToRoot true adds the layout's children straight into this
        // ConstraintLayout, which is why the findViewById lookups below can find them.
        binding = PagePostBannerLayoutBinding.inflate(inflater, this, true)
        mBannerHead = findViewById<PostBannerLayout>(R.id.banner_layout)
        mTvPage = binding.tvPage
        // This view takes the banner's page listener slot, so outside code must use
        // setOnBannerPageChangeListener rather than registering on the banner itself.
        mBannerHead.setOnPageChangeListener(this)
        mPostIndicatorLayout = findViewById<PostIndicatorLayout>(R.id.pil_indicator)
        binding.tvPage.background =
            SimpleDrawable().setShap(0).setSolid(context.resources.getColor(R.color.dark_transprant_precent_70))
                .setCornerRadius(resources.getDimension(R.dimen.dp_14)).build()
    }

    override fun onPageScrollStateChanged(state: Int) {
        mOnPageChangeListener?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        mOnPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        if (mCurBannerBeans != null) {
            mTvPage.visibility = View.VISIBLE
            // Position is zero-based, so selecting page 2 of 5 beans shows "3/5".
            mTvPage.text = "${position + 1}/${mCurBannerBeans?.size}"
        }
        mPostIndicatorLayout?.updateSelection(position)
        mOnPageChangeListener?.onPageSelected(position)
    }


    /**
     * 设置banner内容
     */
    fun setBannerBeans(bannerBeans: List<BizerBannerBean>) {
        mCurBannerBeans = bannerBeans
        mBannerHead.setBannerBeans(bannerBeans)

        // An empty list hides the indicator, but resetIndicatorsByCount is still called below with
        // 0.
        if (bannerBeans.size != 0) {
            mPostIndicatorLayout?.visible()
        } else {
            mPostIndicatorLayout?.gone()
        }
        mPostIndicatorLayout?.resetIndicatorsByCount(bannerBeans.size)

        // mCurBannerBeans was just assigned a non-null list, so only the size decides here: 3
        // beans show "1/3" before any page event arrives, and an empty list hides the counter.
        if (mCurBannerBeans != null && mCurBannerBeans!!.size != 0) {
            mTvPage.visibility = View.VISIBLE
            mTvPage.text = "1/${mCurBannerBeans!!.size}"
        } else {
            mTvPage.visibility = View.GONE
        }
    }

    fun setCurrentItem(position: Int) {
        mBannerHead.setCurrentItem(position)
    }

    fun setOnBannerItemClickListener(onBannerItemClickListener: PostBannerLayout.OnBannerItemClickListener) {
        mBannerHead.setOnBannerItemClickListener(onBannerItemClickListener)
    }


    fun setOnBannerPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener){
        // Only one listener is kept; a later call replaces the earlier one, and passing events
        // through needs no call here to work.
        mOnPageChangeListener = onPageChangeListener
    }

}
