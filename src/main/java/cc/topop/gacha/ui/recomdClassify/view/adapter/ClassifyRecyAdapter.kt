/*
 * Builds a recommendation list that mixes composite machines, machines, IP slogan banners and an
 * empty-state block, keyed by item types 401, 103, -100 and 108. onCreateDefViewHolder creates a
 * matching ViewHolder subclass for each type. convert checks that subclass with is before binding,
 * so a mismatched item or holder is left unbound. showRank and simpleStyle are read at each bind,
 * so rows must be rebound for changes to show.
 */
package cc.topop.gacha.ui.recomdClassify.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsev4.IpSloganData
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.home.adapter.CompositeMachineViewHolder
import cc.topop.gacha.ui.home.adapter.MachineViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 推荐分类Adapter
 */
class ClassifyRecyAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * 是否显示排行
     */
    var showRank: Boolean = false
    /**
     * Passed to bindMachine for both machine row types.
     */
    var simpleStyle: Boolean = false

    /**
     * Each type pairs with one layout. onCreateDefViewHolder inflates the same layouts itself for
     * these four types.
     */
    init {
        addItemType(401, R.layout.item_composite_machine)
        addItemType(103, R.layout.item_rv_machine)
        addItemType(-100, R.layout.item_v4_ip_list_top)
        addItemType(108, R.layout.item_no_data)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            401 -> {
                if (helper is CompositeMachineViewHolder && item is LocalMachine) {
                    helper.bindMachine(item, simpleStyle)
                }
            }
            103 -> {
                if (item is LocalMachine && helper is MachineViewHolder) {
                    helper.addOnClickListener(R.id.tv_like_icon)
                            .addOnClickListener(R.id.tv_like_num)
                    helper.bindMachine(item, simpleStyle)
                    // Rank icons follow the holder's adapter position: positions 0 to 3 get the
                    // first through fourth icons, and any later row hides the flag. With showRank
                    // off, every row hides it.
                    if (showRank) {
                        helper.setGone(R.id.tv_rank_flag, true)
                        when (helper.adapterPosition) {
                            0 -> helper.setImageResource(R.id.tv_rank_flag, R.mipmap.gacha_icon_recommend_rank_list_first)
                            1 -> helper.setImageResource(R.id.tv_rank_flag, R.mipmap.gacha_icon_recommend_rank_list_second)
                            2 -> helper.setImageResource(R.id.tv_rank_flag, R.mipmap.gacha_icon_recommend_rank_list_third)
                            3 -> helper.setImageResource(R.id.tv_rank_flag, R.mipmap.gacha_icon_recommend_rank_fourth)
                            else -> helper.setGone(R.id.tv_rank_flag, false)
                        }
                    } else {
                        helper.setGone(R.id.tv_rank_flag, false)
                    }
                }
            }
            -100 -> {
                if (item is IpSloganData && helper is IpSloganViewHolder) {
                    // The banner spans all columns only under a staggered grid. Other layout
                    // managers leave the params untouched.
                    if (helper.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                        //判断是否是瀑布流
                        val params = helper.itemView.layoutParams
                                as StaggeredGridLayoutManager.LayoutParams
                        //让该ViewHolder占满父控件
                        params.isFullSpan = true
                    }
                    //设置底部margin
                    val imageView = helper.getView<ImageView>(R.id.iv_cover)
                    // The dp_8 dimension is converted to pixels and truncated to Int before it
                    // becomes the cover's bottom margin.
                    val dp8 = mContext.resources.getDimension(R.dimen.dp_8).toInt()
                    (imageView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = dp8
                }
            }
            108 -> {
                //计算空页面高度
                if (item is BlockEmptyView) {
                    val containerView = helper.getView<ConstraintLayout>(R.id.root)
                    val params = containerView.layoutParams as RecyclerView.LayoutParams
                    // Height fills the screen minus dp_150 and the header's height, which counts
                    // as 0 with no header. For example, a 1920 px screen, a 450 px dp_150 and a
                    // 300 px header give 1170 px.
                    val containerH: Int = (DensityUtil.getScreenH(mContext)
                            - mContext.resources.getDimension(R.dimen.dp_150).toInt()
                            - (getHeaderLayout()?.height ?: 0))
                    params.height = containerH
                    params.width = DensityUtil.getScreenW(mContext)
                    // Reassigning the params lets the view pick up the new height and the
                    // screen-wide width.
                    containerView.layoutParams = params
                }
            }
        }
    }

    /**
     * Returning these subclasses is what lets convert's is checks succeed. Any unlisted type gets
     * a MachineViewHolder on the recommend-topic layout, which convert then leaves unbound.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            401 ->
                CompositeMachineViewHolder(
                    getItemView(
                        R.layout.item_composite_machine,
                        parent
                    )
                )
            103 -> MachineViewHolder(
                getItemView(
                    R.layout.item_rv_machine,
                    parent
                )
            )
            -100 -> {
                IpSloganViewHolder(
                    getItemView(
                        R.layout.item_v4_ip_list_top,
                        parent
                    )
                )
            }
            108 -> {
                // Holds no bindings of its own. convert sizes it through the root view.
                EmptyViewHolder(
                    getItemView(
                        R.layout.item_no_data,
                        parent
                    )
                )
            }
            else -> MachineViewHolder(
                getItemView(
                    R.layout.item_recommend_topic,
                    parent
                )
            )
        }
    }
}
