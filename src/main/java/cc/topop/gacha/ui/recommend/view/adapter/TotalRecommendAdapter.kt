/*
 * Feeds the recommend page's staggered list of mixed rows, each keyed by a numeric item type:
 * machines, composite machines, mystical and raffle cards, a calendar banner, a sort/filter row
 * and an empty placeholder. addItemType ties each type to a layout, onCreateDefViewHolder builds
 * the matching holder class, and convert binds an item only when holder and item have the expected
 * classes. The page sets the listeners and the SortFilterItemView before rows bind, and once the
 * sort row binds it can lift the sort bar out and return it through resetSortView. After each
 * bind, the first two data rows take itemAlpha on their content children.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import cc.topop.gacha.bean.responsev4.Banner
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockSortFilter
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsev4.GachaCalendarAds
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.FontUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.home.adapter.CompositeMachineViewHolder
import cc.topop.gacha.ui.home.adapter.MachineViewHolder
import cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder.RecommendMysticalViewHolder
import cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder.RecommendRaffleViewHolder
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout
import cc.topop.gacha.ui.recommend.view.adapter.itemview.SortFilterItemView
import cc.topop.gacha.ui.widget.BizerVpBannerLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Starts with an empty ArrayList; the rows arrive later through the base adapter's data methods.
 */
class TotalRecommendAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Type 108 has a layout here but no case in convert, because its holder sets itself up in its
     * constructor.
     */
    init {
        addItemType(103, R.layout.item_rv_machine)
        addItemType(401, R.layout.item_composite_machine)
        addItemType(108, R.layout.item_recommend_empty)
        addItemType(306, R.layout.item_recommend_mystical)
        addItemType(307, R.layout.item_recommend_raffle)
        addItemType(501, R.layout.item_redommend_home_calendar_v4)
        addItemType(107, R.layout.item_recommend_sort)
    }


    /**
     * Passed to each type 103 machine row when it binds; it is internal, so the page can assign it
     * directly.
     */
    internal var mOnMachineClickListener: AdapterListener.OnMachineClickListener? = null

    // The page's hooks for block, banner, machine-more, topic and block-refresh taps.
    private var mOnBlocksMachineListener: AdapterListener.OnBlocksMachineListener? = null
    internal var mOnBannerLargeClickListener: AdapterListener.OnBannerClickListener? = null
    internal var mOnMachineMoreClickListener: AdapterListener.OnMachineMoreClickListener? = null
    internal var mOnTopicClickListener: AdapterListener.OnTopicClickListener? = null
    private var mOnBlockRefreshListener: AdapterListener.OnBlockRefreshListener? = null

    fun setOnBlocksMachineListener(listener: AdapterListener.OnBlocksMachineListener?) {
        mOnBlocksMachineListener = listener
    }

    fun setOnBlockRefreshListener(listener: AdapterListener.OnBlockRefreshListener?) {
        mOnBlockRefreshListener = listener
    }

    /**
     * Binds the bar of the type 107 row; without it the row and bar are still remembered, but the
     * bar gets no filter config.
     */
    private var sortFilterItemView: SortFilterItemView? = null

    fun setSortFilterItemView(view: SortFilterItemView) {
        sortFilterItemView = view
    }

    /**
     * The sort/filter row (type 107) once it is bound, and its sort bar, which the page may take
     * out of the row to pin it under its title.
     */
    var sortLayout: FrameLayout? = null
        private set
    private var sortBar: RecommendSortLayout? = null

    /** The sort row's top in the list; 0 before it is laid out. */
    val sortLayoutTop: Int
        get() = sortLayout?.top ?: 0

    /** The sort bar, taken out of whatever holds it so it can be added elsewhere. */
    val sortView: View?
        get() = sortBar?.also { (it.parent as? ViewGroup)?.removeView(it) }

    /**
     * Puts the sort bar back into container (the row it was taken from); nothing happens without
     * a container or when it is already there.
     */
    fun resetSortView(container: FrameLayout?) {
        val bar = sortBar ?: return
        if (container == null || bar.parent === container) return
        (bar.parent as? ViewGroup)?.removeView(bar)
        container.addView(bar)
    }

    /**
     * Each case checks both the holder's class and the item's class, so a mismatch leaves the row
     * unbound; a null item matches no case but still goes through the alpha step at the end.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (item?.itemType) {
            103 -> {
                if (item is LocalMachine && helper is MachineViewHolder) {
                    // The like icon and the like count are registered as child clicks with the
                    // base adapter; the rest of the row goes to mOnMachineClickListener with
                    // position 0.
                    helper.addOnClickListener(R.id.iv_like).addOnClickListener((R.id.tv_like_num))
                    helper.bindMachine(item)
                            .setOnItemClickListener(mOnMachineClickListener, item, 0)
                }
            }
            401 -> {
                if (helper is CompositeMachineViewHolder && item is LocalMachine) {
                    helper.bindMachine(item)
                }
            }
            306 -> {
                if (helper is RecommendMysticalViewHolder && item is HomeCard<*>) {
                    helper.bindBlocks(item)
                    // cl_content must exist and sit in a StaggeredGridLayoutManager, or the cast
                    // fails; full span makes the card cross every column.
                    val params = helper.getView<ConstraintLayout>(R.id.cl_content)?.layoutParams
                    (params as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true

                }
            }
            307 -> {
                if (helper is RecommendRaffleViewHolder && item is HomeCard<*>) {
                    helper.bind(item)
                    val params = helper.getView<ConstraintLayout>(R.id.cl_content)?.layoutParams
                    (params as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                }
            }
            107 -> {
                if (item is BlockSortFilter) {
                    // The row's root must be a FrameLayout, but its params use a safe cast, so
                    // outside a staggered grid the full-span step is skipped.
                    val row = helper.itemView as FrameLayout
                    (row.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
                    // Overwritten on every bind, so sortLayout and sortBar always point at the
                    // holder that was bound most recently for this type.
                    sortLayout = row
                    val bar = helper.getView<RecommendSortLayout>(R.id.child_sort_layout)
                    sortBar = bar
                    sortFilterItemView?.bind(bar, item.filterConfig, helper.adapterPosition)
                }
            }
            501 -> {
                if (item is GachaCalendarAds) {
                    with(helper.getView<BizerVpBannerLayout<Banner>>(R.id.banner_others)) {
                        isCheapReserve = true
                        // An empty list hides the banner and returns before visible(), so it gets
                        // no beans.
                        if (item.ads?.isEmpty() == true) {
                            //没有广告就不显示
                            visibility = View.GONE
                            return@with
                        } else {
                            visible()
                        }
                        // Reached with a non-empty list and also with null ads, since null fails
                        // the isEmpty() == true test and leaves the banner visible.
                        setBannerBeans(item.ads)
                        setOnBannerItemClickListener {
                            StatisticsUtils.eventDefault(mContext, TrackData.Calendar.bannerClick)
                            DIntent.showGachaCalendarActivity(mContext)
                        }
                        // With exactly one ad, auto play starts and the indicator hides; with two
                        // or more ads, or with null, the indicator shows and startAutoPlay is not
                        // called here.
                        if (item.ads?.size == 1) {//只有一条的时候自动滚动
                            startAutoPlay()
                            setShowIndicator(false)
                        } else {
                            setShowIndicator(true)
                        }
                    }
                }
            }
        }

        // Positions are counted after headers. With one header, adapter positions 1 and 2 (data
        // rows 0 and 1) take itemAlpha, and the else branch restores 1f on recycled holders.
        if (helper.adapterPosition - headerLayoutCount == 0 || helper.adapterPosition - headerLayoutCount == 1) {
            setChildrenAlpha(itemAlpha, helper.itemView.findViewById(R.id.content_container))
        } else {
            setChildrenAlpha(1f, helper.itemView.findViewById(R.id.content_container))
        }
    }


    /**
     * Read only when a row binds, so a new value reaches the first two rows the next time they are
     * bound.
     */
    private var itemAlpha = 1f

    fun setItemAlpha(alpha: Float) {
        itemAlpha = alpha
    }

    private fun setChildrenAlpha(alpha: Float, viewGroup: ViewGroup?) {
        // Changes direct children only; a layout without content_container gives null here and is
        // left as it is.
        viewGroup?.children?.forEach { it.alpha = alpha }
    }


    /**
     * Each holder class here must match the is-checks in convert. Types 501 and 107 get a plain
     * BaseViewHolder, and any type that is not registered falls back to
     * RecommendNoobViewV3ViewHolder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        TLog.d("view_type", "viewType = $viewType")
        return when (viewType) {
            103 ->
                MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))

            401 ->
                CompositeMachineViewHolder(getItemView(R.layout.item_composite_machine, parent))

            108 ->
                MachineEmptyViewHolder(getItemView(R.layout.item_recommend_empty, parent))

            306 ->
                RecommendMysticalViewHolder(getItemView(R.layout.item_recommend_mystical, parent))

            307 ->
                RecommendRaffleViewHolder(getItemView(R.layout.item_recommend_raffle, parent))

            501 -> BaseViewHolder(getItemView(R.layout.item_redommend_home_calendar_v4, parent))
            107 -> BaseViewHolder(getItemView(R.layout.item_recommend_sort, parent))
            else -> RecommendNoobViewV3ViewHolder(
                getItemView(R.layout.item_recommend_noob_v3, parent)
            )
        }
    }

    /**
     * Inner, so it can read the adapter's mContext and footerLayout.
     */
    inner class MachineEmptyViewHolder(view: View) : BaseViewHolder(view) {
        init {
            getView<TextView>(R.id.tv_empty).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Height is the screen height minus dp_150 minus the footer height, which counts
                // as 0 when there is no footer; for example, 2000 - 300 - 100 gives 1600 px. It is
                // read once, when the holder is built.
                params.height = DensityUtil.getScreenH(view.context) - mContext.resources.getDimension(R.dimen.dp_150).toInt() -
                        (footerLayout?.height ?: 0)
                layoutParams = params
                typeface = FontUtils.getTypeFace(mContext)
            }
            (getView<ConstraintLayout>(R.id.cl_empty)?.layoutParams as StaggeredGridLayoutManager.LayoutParams).setFullSpan(true)
        }
    }
}
