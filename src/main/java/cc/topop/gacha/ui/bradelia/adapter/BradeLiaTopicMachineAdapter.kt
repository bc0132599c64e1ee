/*
 * Turns a mixed list of machine-product cards, title rows, empty-state blocks, a swap switch
 * header and swap product cards into RecyclerView rows. The init block maps each view type to its
 * layout. convert branches on the holder's view type and, where it binds data, first checks the
 * item's runtime class. Swap cards in a three-column grid get their padding from their column. The
 * header switch forwards each toggle to whatever listener setSwitchListener stored.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType.TYPE_ITEM_DEFAULT
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType.TYPE_ITEM_EMPTY
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType.TYPE_ITEM_EMPTY_ITEM
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType.TYPE_ITEM_RELATE
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType.TYPE_ITEM_SWAP
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType.TYPE_ITEM_SWAP_HEAD
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType.TYPE_ITEM_TITLE
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaTitle
import cc.topop.gacha.bean.responsebean.SwapMachineProduct
import cc.topop.gacha.bean.responsebean.SwapSwitchData
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.widget.GachaCatPawView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import listener.OnSwitchChangeListener
import com.chad.library.adapter.base.entity.MultiItemEntity

class BradeLiaTopicMachineAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    /**
     * Controls the time label on swap cards: while false, that label is always hidden.
     */
    private var showExpireTime = false
    /**
     * Receives swap-header toggles; while null, toggles go nowhere.
     */
    private var switchListener: OnSwitchChangeListener? = null

    init {
        // DEFAULT and RELATE share one layout and both bind through bindProductItem.
        addItemType(TYPE_ITEM_DEFAULT, R.layout.item_flea_market_hot_machine)
        addItemType(TYPE_ITEM_RELATE, R.layout.item_flea_market_hot_machine)
        addItemType(TYPE_ITEM_EMPTY, R.layout.item_no_data)
        addItemType(TYPE_ITEM_TITLE, R.layout.item_flea_market_item_title)
        addItemType(TYPE_ITEM_EMPTY_ITEM, R.layout.item_flea_item_empty_item)
        addItemType(TYPE_ITEM_SWAP, R.layout.item_swap)
        addItemType(TYPE_ITEM_SWAP_HEAD, R.layout.item_swap_machine_top_list_head)
    }

    /**
     * Registers the card container as a child-click target, so clicks reach the adapter's
     * child-click callback rather than the item-click one.
     */
    private fun bindProductItem(helper: BaseViewHolder, item: BradeLiaMachineProduct) {
        helper.addOnClickListener(R.id.ccl_container)
        helper.getView<ImageView>(R.id.iv_product_cover)?.let {
            LoadImageUtils.loadImage(it, item.image)
        }

        helper.getView<GachaCatPawView>(R.id.gcpv_free_shipping)?.apply {
            setData(item.free_shipping_quantity)
        }

        helper.setText(R.id.tv_product_name, item.product_name)

        helper.getView<TextView>(R.id.tv_product_price)?.apply {
            // The text is the money label, then the converted price, then the "起" suffix; the span
            // below covers only index 0 to 1, so only the first character is enlarged.
            val priceText = resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item.selling_price) + "起"
            val spannable = SpannableStringBuilder(priceText)
            spannable.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannable
        }

        // In this adapter setGone(id, false) hides a view and setGone(id, true) shows it.
        helper.setText(R.id.tv_sales_count, "已售 ${item.historical_sales}")
        //隐藏已售
        helper.setGone(R.id.tv_sales_count, false)

    }



    /**
     * Pads by column so card gaps match the outer edges: with padding 30, column 0 gets left 30
     * and right 10, column 1 gets 20 and 20, column 2 gets 10 and 30, so each inner gap is 10 + 20
     * = 30. Top padding is the full amount and bottom padding is 0. Padding is left unchanged when
     * there is no GridLayoutManager, the span count is not 3, or the item spans more than one
     * column.
     */
    private fun applyGridItemPadding(view: ConstraintLayout, helper: BaseViewHolder, padding: Int) {
        val layoutManager: RecyclerView.LayoutManager? = recyclerView?.layoutManager
        if (layoutManager is GridLayoutManager) {
            val sizeLookUp = layoutManager.spanSizeLookup
            val spanCount = layoutManager.spanCount
            val needSpanSize = sizeLookUp.getSpanSize(helper.adapterPosition)
            // For a span-size-1 item in a 3-span grid, this is the column, from 0 to 2.
            val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(helper.adapterPosition, spanCount)

            if (spanCount == 3) {
                //列表数量为3列
                if (needSpanSize == 1) {
                    when (spanIndex) {
                        0 -> {
                            view.setPadding(padding, padding, padding / 3, 0)
                        }
                        1 -> {
                            val tempPadding = (2 * padding) / 3
                            view.setPadding(tempPadding, padding, tempPadding, 0)
                        }
                        2 -> {
                            view.setPadding(padding / 3, padding, padding, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the padding once per bind; only swap cards use it. An item whose class does not match
     * its view type binds nothing, so the recycled view keeps its old content.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        val padding = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        when (helper?.itemViewType) {
            // Empty-item rows only log and bind no data.
            TYPE_ITEM_EMPTY_ITEM -> {
                TLog.d("item", "item -->")
            }
            TYPE_ITEM_RELATE, TYPE_ITEM_DEFAULT -> {
                if (item is BradeLiaMachineProduct) {
                    bindProductItem(helper!!, item)
                }
            }
            // Title rows set nothing on the view.
            TYPE_ITEM_TITLE -> {
                val mCurrentItem = item is BradeLiaTitle
            }
            TYPE_ITEM_EMPTY -> {
                if (item is BlockEmptyView) {
                    val containerView = helper?.getView<ConstraintLayout>(R.id.ccl_block_empty_view_root)
                    item.emptyText?.let {
                        helper?.setText(R.id.tv_block_empty_view, it)
                    }

                    // The cast requires the RecyclerView to use GridLayoutManager and the
                    // container to exist in item_no_data.
                    val layoutParams  = containerView?.layoutParams as GridLayoutManager.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Setting the screen width makes the block span the whole row, whatever span
                    // size it has.
                    layoutParams.width = DensityUtil.getScreenW(mContext)
                    containerView.layoutParams = layoutParams

                    // marginTop, when present, becomes top padding, truncated toInt; without it
                    // the top padding is 0. Bottom padding is dp_20 in both cases.
                    item.marginTop?.let {
                        containerView.setPadding(0, it.toInt(), 0,
                            containerView.resources.getDimension(R.dimen.dp_20).toInt())
                    } ?: run {
                        containerView.setPadding(0, 0, 0,
                            containerView.resources.getDimension(R.dimen.dp_20).toInt())
                    }

                    containerView.setBackgroundResource(R.color.gacha_color_white)
                }
            }
            TYPE_ITEM_SWAP_HEAD -> {
                val switch = helper?.getView<Switch>(R.id.s_switch)
                // The listener is cleared before isChecked is set. Otherwise restoring the state
                // on a recycled switch would fire switchListener as if the user had toggled it.
                switch?.setOnCheckedChangeListener(null)
                if(item is SwapSwitchData) {
                    // When the item is not SwapSwitchData, the switch keeps whatever state it had
                    // from its last binding.
                    switch!!.isChecked = item.isSelect
                }
                // The lambda reads switchListener at toggle time, so a listener set after binding
                // still receives toggles.
                switch!!.setOnCheckedChangeListener { buttonView, isChecked ->
                    switchListener?.onSwitchChanged(isChecked)
                }
            }
            TYPE_ITEM_SWAP -> {
                helper!!.getView<ConstraintLayout>(com.le.videoplayer.R.id.container)?.let {
                    // Padding is applied before the type check, so every swap row gets the grid
                    // padding.
                    applyGridItemPadding(it, helper, padding)
                }
                if(item is SwapMachineProduct) {
                    // The free-shipping paw view is always hidden on swap cards.
                    helper.setGone(R.id.gcpv_free_ship, false)
                    helper.getView<ImageView>(R.id.iv_machine_cover)?.let {
                        LoadImageUtils.loadImage(it, item.image)
                    }
                    // A null title is shown as an empty string, which also clears text left over
                    // from recycling.
                    helper.setText(R.id.tv_product_name, item.title ?: "")

                    // The label follows these rules: state 2 shows the fixed "预售" text; otherwise
                    // a present expire_time shows the gap text from TimeUtils, which is hidden
                    // again if that text is null or empty; a missing expire_time hides the label.
                    if(showExpireTime) {
                        if(item.state == 2) {
                            helper.setGone(R.id.tv_swap_time, true)
                            helper.setText(R.id.tv_swap_time, "预售")
                        } else {
                            item.expire_time?.let {
                                helper.setGone(R.id.tv_swap_time, true)
                                val gapTime = TimeUtils.getGapTime(item.expire_time ?: 0)
                                helper.setText(R.id.tv_swap_time, gapTime)
                                if(gapTime.isNullOrEmpty()) {
                                    helper.setGone(R.id.tv_swap_time, false)
                                }
                            } ?: run {
                                helper.setGone(R.id.tv_swap_time, false)
                            }
                        }
                    } else {
                        helper.setGone(R.id.tv_swap_time, false)
                    }

                    // The swap card's container is registered as a child-click target.
                    helper.addOnClickListener(com.le.videoplayer.R.id.container)
                }
            }
        }
    }

    /**
     * Can be called before or after binding; null stops forwarding.
     */
    fun setSwitchListener(listener: OnSwitchChangeListener?) {
        switchListener = listener
    }

}
