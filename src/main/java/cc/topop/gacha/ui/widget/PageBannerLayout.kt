/*
 * Wraps a NormalBannerLayout with a page counter that reads current/total. The banner reports page
 * changes to this view, which updates the counter from mCurBannerBeans and then forwards each
 * event to the listener given to setOnBannerPageChangeListener. Pause, resume, release, current
 * item and item clicks pass straight through to the banner. The three setPageStyle methods restyle
 * the counter's anchoring, padding, height and background for particular screens.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.PageBannerLayoutBinding

/**
 * 带页码指示的 banner
 */
class PageBannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnPageChangeListener {
    /**
     * Inflated and attached in init; the findViewById lookups there only work after this
     * inflation.
     */
    private val binding: PageBannerLayoutBinding

    private val mBannerHead: NormalBannerLayout
    private val mTvPage: TextView

    private var mCurBannerBeans: List<BizerBannerBean>? = null

    /**
     * Optional external listener that receives every page event after the counter has been
     * updated.
     */
    private var mOnPageChangeListener: OnPageChangeListener? = null

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(getContext())
        binding = PageBannerLayoutBinding.inflate(inflater, this, true)
        mBannerHead = findViewById(R.id.banner_layout)
        mTvPage = findViewById(R.id.tv_page)
        // Registers this view so the counter follows the banner's pages.
        mBannerHead.setOnPageChangeListener(this)
    }

    override fun onPageScrollStateChanged(state: Int) {
        mOnPageChangeListener?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        mOnPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * Positions are zero-based, so position 2 of five banners shows 3/5; nothing is shown until
     * setBannerBeans has stored a list.
     */
    override fun onPageSelected(position: Int) {
        mCurBannerBeans?.let {
            mTvPage.visibility = View.VISIBLE
            mTvPage.text = "${position + 1}/${it.size}"
        }
        mOnPageChangeListener?.onPageSelected(position)
    }

    fun onPause() {
        mBannerHead.onPause()
    }

    fun onResume() {
        mBannerHead.onResume()
    }


    fun releaseVideo() {
        mBannerHead.release()
    }

    /**
     * The list is stored before the banner receives it, so page callbacks fired while the banner
     * rebuilds already see the new count; the counter then starts at 1/size, or is hidden for an
     * empty list.
     */
    fun setBannerBeans(bannerBeans: List<BizerBannerBean>) {
        mCurBannerBeans = bannerBeans
        mBannerHead.setBannerBeans(bannerBeans)
        mCurBannerBeans?.let {
            if (it.isNotEmpty()) {
                mTvPage.visibility = View.VISIBLE
                mTvPage.text = "1/${it.size}"
            } else {
                mTvPage.visibility = View.GONE
            }
        } ?: run {
            mTvPage.visibility = View.GONE
        }
    }

    fun setCurrentItem(item: Int) {
        mBannerHead.setCurrentItem(item)
    }

    fun setOnBannerItemClickListener(onBannerItemClickListener: NormalBannerLayout.OnBannerItemClickListener) {
        mBannerHead.setOnBannerItemClickListener(onBannerItemClickListener)
    }

    fun setOnBannerPageChangeListener(onPageChangeListener: OnPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener
    }

    /**
     * Moves the counter to the top: -1 is ConstraintLayout UNSET, which clears the bottom anchor,
     * and 0 is PARENT_ID, which pins its top to the parent's top.
     */
    fun setPageStyleForCollectActivity() {
        var constraintParams = binding.tvPage.layoutParams as LayoutParams
        constraintParams.bottomToBottom = -1
        constraintParams.topToTop = 0
        constraintParams.topMargin =
            resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        binding.tvPage.background = SimpleDrawable()
            .setShap(GradientDrawable.RECTANGLE)
            .setSolid(context.resources.getColor(R.color.black_transprant_precent_20))
            .setCornerRadius(resources.getDimension(R.dimen.dp_50))
            .build()
    }

    /**
     * Keeps the counter's existing anchors and adds top and right margins, horizontal padding and
     * a fixed 28dp height; the 14dp corner radius is half that height, which gives fully rounded
     * ends.
     */
    fun setPageStyleForSolvaTixActivity() {
        var constraintParams = binding.tvPage.layoutParams as LayoutParams
        constraintParams.topMargin =
            resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        constraintParams.rightMargin =
            resources.getDimension(R.dimen.dp_24).toInt()
        // The medium interval is used as both left and right padding, with no vertical padding.
        resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            .let { binding.tvPage.setPadding(it, 0, it, 0) }
        constraintParams = binding.tvPage.layoutParams as LayoutParams
        constraintParams.height =
            resources.getDimension(R.dimen.dp_28).toInt()
        binding.tvPage.background = SimpleDrawable()
            .setShap(GradientDrawable.RECTANGLE)
            .setSolid(context.resources.getColor(R.color.dark_transprant_precent_70))
            .setCornerRadius(resources.getDimension(R.dimen.dp_14))
            .build()
    }

    /**
     * Combines the top anchoring of setPageStyleForCollectActivity with the padding, 28dp height
     * and dark rounded background of setPageStyleForSolvaTixActivity, but adds no right margin.
     */
    fun setPageStyleForPostActivity() {
        var constraintParams = binding.tvPage.layoutParams as LayoutParams
        constraintParams.bottomToBottom = -1
        constraintParams.topToTop = 0
        constraintParams.topMargin =
            resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            .let { binding.tvPage.setPadding(it, 0, it, 0) }
        constraintParams = binding.tvPage.layoutParams as LayoutParams
        constraintParams.height =
            resources.getDimension(R.dimen.dp_28).toInt()
        binding.tvPage.background = SimpleDrawable()
            .setShap(GradientDrawable.RECTANGLE)
            .setSolid(context.resources.getColor(R.color.dark_transprant_precent_70))
            .setCornerRadius(resources.getDimension(R.dimen.dp_14))
            .build()
    }
}
