/*
 * Binds a mixed RecyclerView list of IP slogan headers, single and composite machine cards and an
 * empty placeholder. The constructor registers a layout for each row type, and
 * onCreateDefViewHolder builds a matching holder class. convert checks both the item class and the
 * holder class before binding, so a row that fails either check is left unbound. The compact and
 * showRank flags are read only while binding.
 */
package gacha.list

import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.local.RecommendType
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsev4.IpSloganData
import cc.topop.gacha.common.utils.DensityUtil

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.gacha.machine.CompositeMachineViewHolder
import app.gacha.machine.MachineViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

class MachineListAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When true, single-machine rows at adapter positions 0 to 3 show a rank badge.
     */
    private var showRank = false
    private var compact = false

    /**
     * These layouts must stay in step with the ones onCreateDefViewHolder inflates, since that
     * override builds the views itself.
     */
    constructor() : super(ArrayList()) {
        addItemType(RecommendType.MACHINE_COMPOSITE, R.layout.item_composite_machine)
        addItemType(RecommendType.MACHINE, R.layout.item_rv_machine)
        ////v4 IP
        addItemType(RecommendType.SLOGAN, R.layout.item_v4_ip_list_top)
        addItemType(RecommendType.EMPTY_LAYOUT, R.layout.item_no_data)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.getItemType()) {
            // IP slogan header
            RecommendType.SLOGAN -> {
                if (item is IpSloganData){
                    if (helper is IpSloganViewHolder){
                        // Only a staggered grid has full-span params; there the slogan spans every
                        // column instead of one.
                        if (helper.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                            val lp = helper.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                            lp.isFullSpan = true
                        }
                        (helper.getView<ImageView>(R.id.iv_image)?.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                            mContext.getResources().getDimension(R.dimen.dp_8).toInt()
                    }
                }
            }
            // composite machine
            RecommendType.MACHINE_COMPOSITE->{
                if (helper is CompositeMachineViewHolder){
                    if (item is LocalMachine){
                        helper.bindMachine(item,compact)
                    }
                }
            }
            // single machine
            RecommendType.MACHINE -> {
                if (item is LocalMachine) {
                    if (helper is MachineViewHolder){
                        // Taps on the like icon and like count reach the adapter's item-child
                        // click listener, not the row click listener.
                        helper.addOnClickListener(R.id.iv_like)
                            .addOnClickListener(R.id.tv_like_num)
                        helper.bindMachine(item,compact)
                        // setGone shows the view when passed true and sets it to GONE when passed
                        // false.
                        if (showRank) {
                            helper.setGone(R.id.iv_rank, true)
                            // adapterPosition counts every row before this one, including a header
                            // layout. With one header, the first machine sits at position 1 and
                            // gets the second badge.
                            when (helper.adapterPosition) {
                                0 -> helper.setImageResource(R.id.iv_rank, R.mipmap.gacha_icon_recommend_rank_list_first)
                                1 -> helper.setImageResource(R.id.iv_rank, R.mipmap.gacha_icon_recommend_rank_list_second)
                                2 -> helper.setImageResource(R.id.iv_rank, R.mipmap.gacha_icon_recommend_rank_list_third)
                                3 -> helper.setImageResource(
                                    R.id.iv_rank,
                                    R.mipmap.gacha_icon_recommend_rank_fourth
                                )
                                else -> helper.setGone(R.id.iv_rank, false)
                            }
                        }else{
                            // Rows are recycled, so the badge is hidden explicitly; otherwise a
                            // reused view could keep a badge from an earlier position.
                            helper.setGone(R.id.iv_rank, false)
                        }
                    }
                }
            }
            // empty view
            RecommendType.EMPTY_LAYOUT -> {
                if (item is BlockEmptyView) {
                    val conEmpty = helper.getView<ConstraintLayout>(R.id.con_empty_view)
                    // If getView returns null, this cast throws, so the layout must contain
                    // con_empty_view.
                    val params = conEmpty?.layoutParams as RecyclerView.LayoutParams
                    // fill the screen height left below the header
                    params.height =
                        (DensityUtil.getScreenH(mContext) - mContext.resources.getDimension(R.dimen.dp_150)
                                .toInt() - (getHeaderLayout()
                            ?.height ?: 0))
                    params.width = DensityUtil.getScreenW(mContext)
                    // Applies the height computed above. For example, a 1920 px screen, dp_150 at
                    // 450 px and a 300 px header give 1920 - 450 - 300 = 1170 px; with no header,
                    // that term is 0.
                    conEmpty.layoutParams = params
                }
            }
        }
    }

    /**
     * This does not notify the adapter, so already bound rows keep their look until they are
     * rebound.
     */
    fun setCompact(compact:Boolean){
        this.compact=compact
    }
    fun setShowRank(showRank:Boolean){
        this.showRank=showRank
    }



    /**
     * The view type comes from each item's getItemType, and the holder built here is the class
     * convert tests for.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            RecommendType.SLOGAN -> return IpSloganViewHolder(getItemView(R.layout.item_v4_ip_list_top, parent))
            RecommendType.MACHINE -> return MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
            RecommendType.EMPTY_LAYOUT -> return EmptyViewHolder(getItemView(R.layout.item_no_data, parent))
            RecommendType.MACHINE_COMPOSITE -> return CompositeMachineViewHolder(getItemView(R.layout.item_composite_machine, parent))
            else -> {
                // Any other type gets a MachineViewHolder on the topic layout, but convert has no
                // branch for it, so those rows stay unbound.
                return MachineViewHolder(getItemView(R.layout.item_recommend_topic, parent))
            }
        }
    }
}
