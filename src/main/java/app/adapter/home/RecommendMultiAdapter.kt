/*
 * Binds a home recommendation list built on the BaseMultiItemQuickAdapter library: machines,
 * composite machines, an empty placeholder, two full-width card blocks and a calendar banner, each
 * keyed by an integer item type. onCreateDefViewHolder builds a dedicated holder for each type,
 * and convert binds only when both the item and the holder have the expected classes. After each
 * bind, the children of content_container are faded with itemAlpha for the first two data rows and
 * reset to full alpha for every other row. The shared state is the machine click listener and the
 * stored alpha.
 */
package app.adapter.home

import cc.topop.gacha.bean.responsev4.Banner
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.gacha.machine.CompositeMachineViewHolder
import app.gacha.machine.MachineViewHolder
import cc.topop.gacha.R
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
import cc.topop.gacha.ui.widget.BizerVpBannerLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import home.HomeBlockViewHolder
import home.RaffleViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class RecommendMultiAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Passed to every machine row (type 103) at bind time; it can be null, and nothing is wired
     * then.
     */
    internal var mOnMachineClickListener: AdapterListener.OnMachineClickListener? = null

    /**
     * Applied only to data rows 0 and 1 in convert; set through setItemAlpha.
     */
    private var itemAlpha: Float = 1.0f

    // Item types: 103 machine, 401 composite machine, 108 empty, 306 mystical, 307 raffle, 501 calendar
    init {
        // Any type id not handled in onCreateDefViewHolder falls to its else branch and gets a
        // countdown holder with another layout.
        addItemType(103, R.layout.item_rv_machine)
        addItemType(401, R.layout.item_composite_machine)
        addItemType(108, R.layout.item_recommend_empty)
        addItemType(306, R.layout.item_recommend_mystical)
        addItemType(307, R.layout.item_recommend_raffle)
        addItemType(501, R.layout.item_redommend_home_calendar_v4)
    }

    /**
     * A null item matches no branch, but the alpha step below still runs.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

        when (item?.getItemType()) {
            103 -> {
                if (item is LocalMachine && helper is MachineViewHolder) {
                    // These register the like icon and count as child views, so the base adapter
                    // reports their taps through its child-click callback instead of the row
                    // click.
                    helper
                        .addOnClickListener(R.id.iv_like)
                        .addOnClickListener(R.id.tv_like_num)
                    // The listener always gets index 0, whatever the row's position.
                    helper
                        .bindMachine(item)
                        .setOnItemClickListener(mOnMachineClickListener, item, 0)
                }
            }
            401 -> {
                if (helper is CompositeMachineViewHolder && item is LocalMachine) {
                    helper.bindMachine(item)
                }
            }
            306 -> {
                if (helper is HomeBlockViewHolder && item is HomeCard<*>) {
                    helper.bindCard(item)
                    // Marks the block as full width. This needs cl_container in the layout and a
                    // StaggeredGridLayoutManager on the list; otherwise the non-null cast throws.
                    val clMystical = helper.getView<View>(R.id.cl_container) as ConstraintLayout?
                    (clMystical?.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                        true
                }
            }
            307 -> {
                if (helper is RaffleViewHolder && item is HomeCard<*>) {
                    helper.bindRaffles(item)
                    // Same full-width rule and cast requirement as the mystical block.
                    val clRaffles = helper.getView<View>(R.id.cl_container) as ConstraintLayout?
                    (clRaffles?.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                        true
                }
            }
            501 -> {
                if (item is GachaCalendarAds) {
                    val bannerLayout = helper.getView<BizerVpBannerLayout<Banner>>(R.id.banner_others)
                    bannerLayout.isCheapReserve = true
                    val calendarAdsV4 = item as GachaCalendarAds
                    val ads = calendarAdsV4.ads
                    // Only an empty list skips this, leaving visibility as it was; a null list
                    // still shows the banner and hands null to setBannerBeans.
                    if (ads == null || ads.isNotEmpty()) {
                        bannerLayout.visible()
                        bannerLayout.setBannerBeans(calendarAdsV4.ads)
                        // Every banner item logs the same calendar event and opens the calendar
                        // screen, whichever banner was tapped.
                        bannerLayout.setOnBannerItemClickListener {
                            StatisticsUtils.eventDefault(mContext, TrackData.Calendar.bannerClick)  //埋点
                            DIntent.showGachaCalendarActivity(mContext)
                        }
                        // One ad means auto-play with no indicator; three ads or a null list show
                        // the indicator without starting auto-play here.
                        if (null != ads && ads.size == 1) {
                            bannerLayout.startAutoPlay()
                            bannerLayout.setShowIndicator(false)
                        } else {
                            bannerLayout.setShowIndicator(true)
                        }
                    }
                }
            }
        }

        // Subtracting headers gives the data index: with one header, adapterPosition 2 is index 1
        // and gets itemAlpha, while 3 gets 1f. The reset is needed because a recycled view dimmed
        // at the top would otherwise stay dim further down.
        if (helper.adapterPosition - headerLayoutCount != 0 && helper.adapterPosition - headerLayoutCount != 1) {
            setChildrenAlpha(1f, helper.itemView.findViewById(R.id.content_container))

        } else {
            setChildrenAlpha(itemAlpha, helper.itemView.findViewById(R.id.content_container))

        }

    }

    /**
     * Changes only direct children, not the group itself; a null group, as with a layout lacking
     * content_container, is ignored.
     */
    fun setChildrenAlpha(alpha: Float, vg: ViewGroup?) {
        vg?.children?.forEach { it.alpha = alpha }
    }

    /**
     * Only stores the value; rows already on screen change after they are bound again.
     */
    fun setItemAlpha(ltAlpha: Float) {
        itemAlpha = ltAlpha
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder? {
        TLog.d("view_type", "viewType = $viewType")
        return when (viewType) {
            103 -> MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
            401 -> CompositeMachineViewHolder(
                getItemView(
                    R.layout.item_composite_machine,
                    parent
                )
            )
            108 -> EmptyViewHolder(
                getItemView(
                    R.layout.item_recommend_empty,
                    parent
                )
            )
            306 -> HomeBlockViewHolder(
                getItemView(
                    R.layout.item_recommend_mystical,
                    parent
                )
            )
            307 -> RaffleViewHolder(
                getItemView(
                    R.layout.item_recommend_raffle,
                    parent
                )
            )
            // A plain holder, since convert reaches the banner through getView directly.
            501 -> BaseViewHolder(
                getItemView(
                    R.layout.item_redommend_home_calendar_v4,
                    parent
                )
            )
            else -> CountdownViewHolder(getItemView(R.layout.item_recommend_noob_v3, parent))
        }
    }

    /**
     * Inner so it can read mContext and footerLayout. The text fills roughly the rest of the
     * screen: a 2000px screen with dp_150 at 450px and no footer gives 1550px.
     */
    inner class EmptyViewHolder(view: View) : BaseViewHolder(view) {
        init {

            val tv = getView<TextView>(R.id.tv_empty)
            val lp = tv.layoutParams as ConstraintLayout.LayoutParams
            val screenHeight = DensityUtil.getScreenH(view.context)
            val banMenuHeight = mContext.resources.getDimension(R.dimen.dp_150).toInt()
            // The footer height is read once, when the holder is built; a footer that is absent or
            // not yet laid out counts as 0.
            lp.height = screenHeight - banMenuHeight - (footerLayout?.height?:0)
            tv.layoutParams = lp
            tv.typeface = FontUtils.getTypeFace(mContext)
            val clEmpty = getView<View>(R.id.cl_empty) as ConstraintLayout?
            (clEmpty?.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
    }


}
