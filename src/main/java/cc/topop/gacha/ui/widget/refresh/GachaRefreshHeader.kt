/*
 * Pull-down header built from two stacked frame-animation images: one plays while the user has
 * dragged past the release point, and the other shows while refreshing and after finishing. The
 * refresh library drives it through onStateChanged, onStartAnimator and onFinish, which switch
 * which image is visible and start or stop its AnimationDrawable. Both images share one layout
 * params object, so setMargin moves them together and can stretch their height. The factory
 * methods build either a plain header or one pushed down below the status bar.
 */
package cc.topop.gacha.ui.widget.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import kotlin.math.abs
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil

open class GachaRefreshHeader: FrameLayout, RefreshHeader {
    /**
     * Width-to-height factor for both images, e.g. at density 2 the height is 100 px and the width
     * is (100 * 0.8055556).toInt() = 80.
     */
    val refreshRatio = 0.8055556f

    /**
     * Property initializers run after the super constructor and before the constructor body, so
     * this value is ready when setMargin() runs at the end of the constructor.
     */
    val defaultMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()

    // 刷新
    private var mRefreshImageView: ImageView? = null

    // 下拉
    private var mDragImageView: ImageView? = null

    companion object {
        fun getHeader(context: Context): RefreshHeader {
            return GachaRefreshHeader(context)
        }
        fun getHomeHeader(context: Context): RefreshHeader {
            val refreshHeader = GachaRefreshHeader(context)
            // Only top is passed, so the other three sides keep defaultMargin; the extra top space
            // is also added to the image height in setMargin.
            refreshHeader.setMargin(
                top = DensityUtil.getStatusBarH(context) + refreshHeader.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            )
            return refreshHeader
        }
    }

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // Height is 50 dp converted to pixels; the padding below is in raw pixels and does not
        // scale with density.
        val height = (50 * resources.displayMetrics.density).toInt()
        val width = (height * refreshRatio).toInt()
        var params = FrameLayout.LayoutParams(width, height)
        params.gravity = Gravity.CENTER_HORIZONTAL

        mRefreshImageView = ImageView(context)
        mDragImageView = ImageView(context)

        mRefreshImageView?.setBackgroundDrawable(resources.getDrawable(R.drawable.gacha_refresh_anim))
        mRefreshImageView?.layoutParams = params
        mRefreshImageView?.setPadding(12, 15, 12, 15)

        mDragImageView?.setBackgroundDrawable(resources.getDrawable(R.drawable.gacha_drag_anim))
        // This is the same params instance as the refresh image's, so every margin and height
        // change in setMargin applies to both views.
        mDragImageView?.layoutParams = params
        mDragImageView?.setPadding(12, 15, 12, 15)

        setMargin()

        this.addView(mRefreshImageView)
        // The drag image is added last, so FrameLayout draws it above the refresh image whenever
        // both are visible.
        this.addView(mDragImageView)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide down together with the content instead of being
        // revealed behind it.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mRefreshImageView?.visibility = View.VISIBLE
        mDragImageView?.visibility = View.GONE
        // The library waits this many milliseconds (1000) before closing the header, so the
        // refresh image stays visible for that long.
        return 1000
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        // 开始刷新
        (mRefreshImageView?.background as AnimationDrawable).start()
        // Refreshing does not hide the drag image in onStateChanged; this line hides it once the
        // refresh animation starts.
        mDragImageView?.visibility = View.GONE
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Pulling shows the still refresh image, passing the release threshold swaps in the
        // animated drag image, and refreshing brings back the refresh image with its animation
        // running; any other state leaves the views unchanged.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                (mRefreshImageView?.background as AnimationDrawable).stop()
                mRefreshImageView?.visibility = View.VISIBLE
                mDragImageView?.visibility = View.GONE
            }
            RefreshState.Refreshing -> {
                (mRefreshImageView?.background as AnimationDrawable).start()
                mRefreshImageView?.visibility = View.VISIBLE
            }
            RefreshState.ReleaseToRefresh -> {
                (mRefreshImageView?.background as AnimationDrawable).stop()
                (mDragImageView?.background as AnimationDrawable).start()
                mRefreshImageView?.visibility = View.GONE
                mDragImageView?.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * A null argument also falls back to defaultMargin, so callers can pass null to mean "default"
     * for a side.
     */
    fun setMargin(left: Int? = defaultMargin,
                  top: Int? = defaultMargin,
                  right: Int? = defaultMargin,
                  bottom: Int? = defaultMargin) {
        // runCatching swallows any exception, so a failure here does not propagate to the caller;
        // the assignments are made in order, so ones already done before a failure stay in effect.
        runCatching {
            (mRefreshImageView?.layoutParams as FrameLayout.LayoutParams).leftMargin = left ?: defaultMargin
            (mRefreshImageView?.layoutParams as FrameLayout.LayoutParams).topMargin = top ?: defaultMargin
            (mRefreshImageView?.layoutParams as FrameLayout.LayoutParams).rightMargin = right ?: defaultMargin
            (mRefreshImageView?.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottom ?: defaultMargin
            (mDragImageView?.layoutParams as FrameLayout.LayoutParams).leftMargin = left ?: defaultMargin
            (mDragImageView?.layoutParams as FrameLayout.LayoutParams).topMargin = top ?: defaultMargin
            (mDragImageView?.layoutParams as FrameLayout.LayoutParams).rightMargin = right ?: defaultMargin
            (mDragImageView?.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottom ?: defaultMargin
            (mDragImageView?.layoutParams as FrameLayout.LayoutParams).height = this.layoutParams.height + abs((top ?: this.defaultMargin) - defaultMargin) +
                    abs((bottom ?: this.defaultMargin) - defaultMargin)
        }
    }
}
