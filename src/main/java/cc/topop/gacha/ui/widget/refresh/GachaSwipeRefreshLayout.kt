/*
 * Adapts the refresh library's layout to GachaRefreshLayout. It installs GachaRefreshHeader by
 * default, turns off load-more, and forwards the library's header-moving and refresh events to
 * plain Kotlin lambdas.
 */
package cc.topop.gacha.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

open class GachaSwipeRefreshLayout(context: Context, attrs: AttributeSet?): SmartRefreshLayout(context, attrs), GachaRefreshLayout {

    var mGachaRefreshListener: GachaOnGachaRefreshListener? = null

    init {
        // This is only the default header and drag rate; setHeader and setHeadDragRate can replace
        // them later.
        super.setRefreshHeader(GachaRefreshHeader(getContext()))
        super.setEnableLoadMore(false)
        super.setDragRate(0.75f)
    }

    override fun refreshFinish() {
        super.finishRefresh()
    }

    override fun refreshShow() {
        // Plays the header's refresh animation without firing the refresh listener.
        autoRefreshAnimationOnly()
    }

    override fun setHeadDragRate(headDragRate: Float) {
        setDragRate(headDragRate)
    }

    override fun setHeader(header: RefreshHeader) {
        setRefreshHeader(header)
    }

    override fun setOnGachaDragListener(dragListener: (isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) -> Unit) {
        // Only onHeaderMoving is forwarded; the other events keep SimpleMultiPurposeListener's
        // empty defaults.
        this.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                dragListener.invoke(isDragging, percent, offset, headerHeight, maxDragHeight)
            }
        })
    }

    override fun setOnGachaRefreshListener(refreshListener: (refreshLayout: GachaRefreshLayout) -> Unit) {
        mGachaRefreshListener = object : GachaOnGachaRefreshListener {
            override fun onRefresh(refreshLayout: GachaRefreshLayout) {
                refreshListener.invoke(refreshLayout)
            }
        }
        // The field is read each time a refresh fires, so reassigning mGachaRefreshListener
        // redirects refreshes. The callback passes this layout instead of the library's own
        // argument.
        setOnRefreshListener {
            mGachaRefreshListener?.onRefresh(this)
        }
    }
}
