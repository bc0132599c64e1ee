/*
 * Binds a mixed list of rows for a RecyclerView: swap items, a swap header with a switch, machine
 * products in a default or a related layout, a sized empty-state block, titles and blank
 * placeholders. Each view type is mapped to a layout in init, and convert picks a branch by the
 * holder's view type, in most branches also checking the item's class, so a row whose item class
 * does not match its type is left unbound. Swap items query the grid layout manager to pad
 * themselves by column. showExpireTime and switchSelectListener are set from outside and read at
 * bind or toggle time. Taps reach callers through child click listeners registered on row
 * containers.
 */
package app.bradelia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaTitle
import cc.topop.gacha.bean.responsebean.SwapMachineProduct
import cc.topop.gacha.bean.responsebean.SwapSwitchData
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.bradelia.adapter.SwitchSelectListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class BradeLiaMachineAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        mutableListOf<MultiItemEntity>(),
) {

    /**
     * When false, every swap row hides tv_expire_time; when true, a row shows a presale label for
     * state 2, otherwise a formatted remaining time if expire_time is set, otherwise nothing.
     */
    @JvmField
    var showExpireTime = false

    /**
     * The switch lambda reads this property when the switch is toggled, not when the header is
     * bound, so assigning a new listener later still reaches headers already on screen.
     */
    @JvmField
    var switchSelectListener: SwitchSelectListener? = null

    init {
        // Default and related machine products share one layout and are both bound through
        // bindMachineProduct.
        addItemType(BradeLiaLayoutType.TYPE_ITEM_DEFAULT, R.layout.item_flea_market_hot_machine)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_RELATE, R.layout.item_flea_market_hot_machine)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_EMPTY, R.layout.item_no_data)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_TITLE, R.layout.item_flea_market_item_title)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_EMPTY_ITEM, R.layout.item_flea_item_empty_item)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_SWAP, R.layout.item_swap)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_SWAP_HEAD, R.layout.item_swap_machine_top_list_head)
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: MultiItemEntity?,
    ) {
        // Base gap for the per-column padding of swap items, truncated to whole pixels.
        val spanPadding = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()

        // 兑换头部开关选项类型更新
        if (helper?.itemViewType == BradeLiaLayoutType.TYPE_ITEM_SWAP_HEAD) {
            val switch = helper.getView<Switch>(R.id.s_switch)
            if (item is SwapSwitchData && switch != null) {
                // Restored on every bind because a recycled holder keeps whatever checked state
                // its switch last had.
                switch.isChecked = item.isSelect
            }

            if (switch != null) {
                // A fresh listener is set on each bind and only forwards the new checked state; it
                // does not write that state back into the SwapSwitchData item.
                switch.setOnCheckedChangeListener { buttonView, isChecked ->
                    switchSelectListener?.onSwitch(isChecked)
                }
            }
        } else if (helper?.itemViewType == BradeLiaLayoutType.TYPE_ITEM_SWAP) {
            val layout = helper.getView<ConstraintLayout>(R.id.container)
            if (layout != null) {
                // Padding depends on which column the item lands in, so it is recomputed on each
                // bind rather than fixed in the layout.
                setSpanPadding(layout, helper, spanPadding)
            }

            if (item is SwapMachineProduct) {
                val ivContent: ImageView? = helper.getView(
                    R.id.iv_content,
                )
                if (ivContent != null) {
                    LoadImageUtils.loadImage(
                        ivContent,
                        item.image,
                    )
                }
                helper.setText(
                    R.id.tv_product_name,
                    item.title ?: "",
                )

                if (showExpireTime) {
                    // State 2 takes priority over expire_time: such an item shows the presale
                    // label even when it also carries an expiry.
                    if (item.state != null && item.state == 2) {
                        helper.setGone(R.id.tv_expire_time, true)
                        helper.setText(R.id.tv_expire_time, "预售")
                    } else if (item.expire_time != null) {
                        helper.setGone(R.id.tv_expire_time, true)
                        // 格式化时长
                        if (helper.setText(
                                R.id.tv_expire_time,
                                TimeUtils.getGapTime(item.expire_time ?: 0L),
                            )
                            == null
                        ) {
                            helper.setGone(R.id.tv_expire_time, false)
                        }
                    } else {
                        // Neither presale nor expiry: the label is hidden, so a recycled holder
                        // does not keep the previous item's text.
                        helper.setGone(R.id.tv_expire_time, false)
                    }
                } else {
                    helper.setGone(R.id.tv_expire_time, false)
                }

                // A tap on the whole card is reported as a child click on container, not as a
                // plain item click.
                helper.addOnClickListener(R.id.container)
            }
        } else if (item is BlockEmptyView && helper?.itemViewType == BradeLiaLayoutType.TYPE_ITEM_EMPTY) {
            val containerView: View? = helper.getView<ConstraintLayout>(R.id.con_empty_view)

            if (item.emptyText != null && helper != null) {
                helper.setText(R.id.tv_no_data, item.emptyText)
            }

            // The non-null assertion and the cast require con_empty_view to exist and carry
            // GridLayoutManager params; width is set to the full screen width so the block fills
            // the row whatever its span.
            val params = containerView!!.layoutParams as GridLayoutManager.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = DensityUtil.getScreenW(mContext)
            containerView.layoutParams = params
            val marginTop = item.marginTop
            // marginTop becomes top padding, truncated to whole pixels; without it the top padding
            // is 0, and the bottom padding is dp_20 in both cases.
            if (marginTop != null) {
                containerView.setPadding(
                    0,
                    marginTop.toInt(),
                    0,
                    containerView.resources.getDimension(R.dimen.dp_20).toInt(),
                )
            } else {
                containerView.setPadding(
                    0,
                    0,
                    0,
                    containerView.resources.getDimension(R.dimen.dp_20).toInt(),
                )
            }
            containerView.setBackgroundResource(R.color.gacha_color_white)
        } else if (item is BradeLiaTitle &&
            helper?.itemViewType == BradeLiaLayoutType.TYPE_ITEM_TITLE
        ) {
        } else if (helper?.itemViewType == BradeLiaLayoutType.TYPE_ITEM_EMPTY_ITEM) {
            // Blank placeholder rows only log; their layout takes no data.
            TLog.d("item", "item -->")
        } else if (item is BradeLiaMachineProduct &&
            helper?.itemViewType == BradeLiaLayoutType.TYPE_ITEM_DEFAULT
        ) {
            bindMachineProduct(
                helper,
                item,
            )
        } else if (item is BradeLiaMachineProduct &&
            helper?.itemViewType == BradeLiaLayoutType.TYPE_ITEM_RELATE
        ) {
            // Related rows are bound exactly like default rows; only their view type differs.
            bindMachineProduct(
                helper,
                item,
            )
        }
    }

    // 赋值
    fun bindMachineProduct(
        helper: BaseViewHolder,
        item: BradeLiaMachineProduct?,
    ) {
        // Registers the product card as a child click target, so taps arrive through the adapter's
        // child click callback.
        helper.addOnClickListener(R.id.ccl_container)

        val ivCover: ImageView? = helper.getView(R.id.iv_cover)

        if (ivCover != null) {
            LoadImageUtils.loadImage(
                ivCover,
                item?.image,
            )
        }

        helper.setText(
            R.id.tv_product_name,
            item?.product_name,
        )

        val tvPrice: TextView? = helper.getView(R.id.tv_product_price)
        if (tvPrice != null) {
            // The text is the money label, then ConvertUtil.convertPrice of selling_price, then 起;
            // a null item or null selling_price is converted as 0.
            val value = tvPrice.resources.getString(R.string.gacha_money_label) +
                    ConvertUtil.convertPrice(
                        item?.selling_price ?: 0,
                    ) + "起"
            // 钱符号改小
            val style = SpannableStringBuilder(value)
            // The span covers index 0 up to 1, so only the first character shrinks, which assumes
            // a one-character money label.
            style.setSpan(
                AbsoluteSizeSpan(
                    mContext.resources.getDimension(
                        R.dimen.gacha_font_title_1,
                    ).toInt(),
                ),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            tvPrice.text = style
        }

        // The sales text is set, but the next call hides tv_sales_count, so machine product rows
        // do not show it.
        helper.setText(
            R.id.tv_sales_count,
            "已售 " + item?.historical_sales,
        )
        helper.setGone(R.id.tv_sales_count, false)
    }

    /**
     * Same effect as assigning the property directly; either way the header switch uses it on its
     * next toggle.
     */
    fun setSwitchSelectListener(listener: SwitchSelectListener?) {
        switchSelectListener = listener
    }

    // 三列网格中按列位置设置item内边距
    fun setSpanPadding(
        layout: ConstraintLayout,
        helper: BaseViewHolder,
        spanPadding: Int,
    ) {
        // If there is no RecyclerView or its manager is not a GridLayoutManager, the padding is
        // left as it was.
        val layoutManager = recyclerView?.layoutManager

        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup

            // 行列总数
            val spanCount = layoutManager.spanCount

            // 当前item单位占用的
            val spanSize = spanSizeLookup.getSpanSize(helper.adapterPosition)

            // 当前item的序列号
            val spanIndex =
                layoutManager.spanSizeLookup.getSpanIndex(
                    helper.adapterPosition,
                    spanCount,
                )

            // Only single-span items in a three-column grid are padded. With spanPadding 12,
            // column 0 gets left 12 and right 4, column 1 gets 8 and 8, and column 2 gets 4 and
            // 12. Each item then has 16 px of side padding, neighbours are 4+8 or 8+4 = 12 apart,
            // and the outer edges are also 12. Top padding is 12 and bottom 0.
            if (spanCount == 3) {
                if (spanSize == 1) {
                    if (spanIndex == 0) {
                        layout.setPadding(
                            spanPadding,
                            spanPadding,
                            spanPadding / 3,
                            0,
                        )
                    } else if (spanIndex == 1) {
                        layout.setPadding(
                            spanPadding * 2 / 3,
                            spanPadding,
                            spanPadding * 2 / 3,
                            0,
                        )
                    } else if (spanIndex == 2) {
                        layout.setPadding(
                            spanPadding / 3,
                            spanPadding,
                            spanPadding,
                            0,
                        )
                    }
                }
            }
        }
    }
}
