/*
 * Binds a mixed list of box entries and section titles into four row layouts, chosen by each
 * entry's itemType. convert routes each row to a binder by type. The default type also gets its
 * own holder class from onCreateDefViewHolder, so convert can hand that row to the holder's own
 * binding. Box rows show a price, a quantity/amount count and a progress bar, and recommend rows
 * add up to four product tiles. getVisibleItemIds collects ids of the boxes on screen, and
 * updateBoxes writes state for boxes with matching ids into the list in place, then redraws.
 */
package ouqi

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockTitle
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RecycleViewManagerUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.widget.LadderLayout
import com.chad.library.adapter.base.entity.MultiItemEntity
import lorbebex.viewholder.ClassifyBoxViewHolder

/**
 * Multi-type list adapter: each MultiItemEntity's itemType picks its layout and its binding branch in
 * convert.
 */
class OuQiAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {


    /**
     * Pairs each item type with the layout the base adapter inflates for it. The default type's
     * layout id is repeated in onCreateDefViewHolder, which inflates it itself.
     */
    init {
        addItemType(ViewTypes.getRecommendType(), R.layout.item_ouqi_recommend)
        addItemType(ViewTypes.getContendType(), R.layout.item_ouqi_contend)
        addItemType(ViewTypes.getDefaultType(), R.layout.item_v4_lorbebex_default_list_default)
        addItemType(ViewTypes.getBlockTitleType(), R.layout.item_recommand_block_title)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // A null item gives a null type and matches no branch, so nothing is bound. Types not
        // listed here are also left as inflated.
        when (item?.itemType) {

            ViewTypes.getDefaultType() -> {
                // Holders for the default type come from onCreateDefViewHolder as
                // ClassifyBoxViewHolder, so this check passes for them and binding is left to that
                // holder.
                if (helper is ClassifyBoxViewHolder) {
                    helper.bindClassifyBox(item)
                }
            }

            ViewTypes.getContendType() -> {
                bindContendItem(helper, item)
            }

            ViewTypes.getRecommendType() -> {
                bindRecommendItem(helper, item)
            }
            ViewTypes.getBlockTitleType() -> {
                bindBlockTitleItem(helper, item)
            }

        }
    }

    /**
     * Returns ids of OuQiClassifyBox rows from the first to the last visible position, both ends
     * included, in list order. Non-box rows such as block titles add nothing. If first is greater
     * than last, the range is empty and so is the result.
     */
    fun getVisibleItemIds(rvData: RecyclerView): ArrayList<Long> {
        val firstAndLast = RecycleViewManagerUtils().getVisibleFirstAndLastPosition(rvData)
        val boxIds= ArrayList<Long>()
        var first=firstAndLast.first
        var second=firstAndLast.second

        TLog.d("yifan_resume_ids","first - "+first+" , second - "+second)
        for (i in firstAndLast.first..firstAndLast.second){
            // Positions that fail to resolve, or items without an id, are skipped
            val boxId = try {
                (getItem(i) as? OuQiClassifyBox)?.let {
                    TLog.d("yifan_resume_ids","data.name - "+it.name)
                    it.id
                }
            } catch (e: Throwable) {
                null
            }
            if (boxId != null) {
                boxIds.add(boxId)
            }
        }
        TLog.d("yifan_resume_ids",boxIds.toString())
        return boxIds
    }
    /**
     * Shows up to four product slots. Slot n is visible only when products has more than n
     * entries, and products past the fourth are not shown. A null products list hides all four.
     */
    fun bindRecommendItem(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item is OuQiClassifyBox) {
            if (helper == null) {
                return
            }
            // Taps on the image and on the whole card go to the adapter's child-click listener, so
            // the caller tells them apart by view id.
            helper.addOnClickListener(R.id.iv_image).addOnClickListener(R.id.cl_container)
            val amount = item?.amount
            val quantity = item?.quantity
            TLog.d("product________",item.toString()+" amount =${amount} ,quantity=${quantity}"+
            " , \n")
            // Every slot gets both its binding and its visibility set on each bind, because a
            // recycled row may still show tiles from an earlier item.
            item?.products.orEmpty().let { products ->
                if (products.isNotEmpty()) {
                    bindProductSlot(
                            helper.getView<LadderLayout>(R.id.ll_first),
                            helper.getView<ImageView>(R.id.iv_first_image),
                            helper.getView<ImageView>(R.id.iv_first_label),
                            helper.getView<TextView>(R.id.tv_first_count),
                            products[0],
                            0)
                    helper.getView<LadderLayout>(R.id.ll_first).visibility = View.VISIBLE
                } else {
                    helper.getView<LadderLayout>(R.id.ll_first).visibility = View.GONE
                }
                if (products.size > 1) {
                    bindProductSlot(
                            helper.getView<LadderLayout>(R.id.ll_second),
                            helper.getView<ImageView>(R.id.iv_second_image),
                            helper.getView<ImageView>(R.id.iv_second_label),
                            helper.getView<TextView>(R.id.tv_second_count),
                            products[1],
                            1)
                    helper.getView<LadderLayout>(R.id.ll_second).visibility = View.VISIBLE
                } else {
                    helper.getView<LadderLayout>(R.id.ll_second).visibility = View.GONE
                }
                if (products.size > 2) {
                    helper.getView<LadderLayout>(R.id.ll_third).visibility = View.VISIBLE
                    bindProductSlot(
                            helper.getView<LadderLayout>(R.id.ll_third),
                            helper.getView<ImageView>(R.id.iv_third_image),
                            helper.getView<ImageView>(R.id.iv_third_label),
                            helper.getView<TextView>(R.id.tv_third_count),
                            products[2],
                            2)
                } else {
                    helper.getView<LadderLayout>(R.id.ll_third).visibility = View.GONE
                }

                if (products.size > 3) {
                    bindProductSlot(
                            helper.getView<LadderLayout>(R.id.ll_fourth),
                            helper.getView<ImageView>(R.id.iv_fourth_image),
                            helper.getView<ImageView>(R.id.iv_fourth_label),
                            helper.getView<TextView>(R.id.tv_fourth_count),
                            products[3],
                            3)
                    helper.getView<LadderLayout>(R.id.ll_fourth).visibility = View.VISIBLE
                } else {
                    helper.getView<LadderLayout>(R.id.ll_fourth).visibility = View.GONE
                }

            }
            helper.setText(R.id.tv_title, item.name)
            // The text is the money label followed by the formatted price. The span over 0..1
            // enlarges only the first character to font_large, and the rest keeps the view's own
            // size.
            val builder = SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item.price))
            builder.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.font_large).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_price, builder)
            // For example, quantity 30 and amount 120 show "30/120".
            helper.setText(R.id.tv_count, "${item.quantity}/${item.amount}")

            helper.getView<ProgressBar>(R.id.pb_progressBar)?.progressDrawable = mContext.resources.getDrawable(item.progressDrawable)
            // The bar shows quantity out of a maximum of amount, so 30 of 120 fills a quarter of
            // it. The !! cannot fail here because item was already checked to be an
            // OuQiClassifyBox.
            helper.setProgress(R.id.pb_progressBar, item!!.quantity, item!!.amount)
        }


    }

    /**
     * Fills one product tile. It shifts the tile left by the LadderLayout's leftFold, writes the
     * product's quantity after a fixed prefix, loads the product image, and loads a label from the
     * product level's box image 1 when one exists.
     */
    fun bindProductSlot(layout: LadderLayout, bgImageView: ImageView, labelImageView: ImageView, countView: TextView, product: Product, position: Int) {

        // The cast needs the tile's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException here.
        var localPx = (layout.layoutParams as RelativeLayout.LayoutParams)
        localPx.leftMargin = layout.leftFold
        TLog.d("left_margin","left_margin = ${layout.leftFold}")
        // Assigning layoutParams back makes the view apply the new margin on its next layout pass.
        layout.layoutParams = localPx
        countView.text = "剩余: ${product.quantity}"
        LoadImageUtils.loadImage(bgImageView, product.image)
        // When the level or its box image is null, nothing is loaded into the label view.
        product?.level?.getBoxImage(1)?.let {
            LoadImageUtils.loadImage(labelImageView, it)
        }
    }


    fun bindBlockTitleItem(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // convert calls this only after the item's type has matched, so item is non-null there. A
        // direct call with null throws at the !!.
        applyBlockTitle(helper, item!!)
    }

    fun bindContendItem(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item is OuQiClassifyBox) {
            if (helper == null) {
                return
            }
            // Three tap targets, the cover, the award image and the card, are reported through the
            // adapter's child-click listener.
            helper.addOnClickListener(R.id.iv_image)
                    .addOnClickListener(R.id.riv_contend)
                    .addOnClickListener(R.id.cl_container)

            helper.getView<ImageView>(R.id.iv_image)?.let {
                LoadImageUtils.loadImage(it, item.cover)
            }
            // Both the award image and its label come from specialAwardProduct. When it is null,
            // the award image load is passed null and the label load is skipped.
            helper.getView<ImageView>(R.id.riv_contend)?.let {
                TLog.d("角逐中",item.specialAwardProduct?.image.toString())
                LoadImageUtils.loadImage(it, item.specialAwardProduct?.image)
            }
            helper.getView<ImageView>(R.id.iv_label)?.let {
                item.specialAwardProduct?.level?.getBoxImage(1)?.let { boxImage ->
                    LoadImageUtils.loadImage(it, boxImage)
                }
            }

            // Uses the same price layout as recommend rows with a fixed suffix after the price,
            // and only the first character takes font_large.
            val builder = SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item.price) + "/次")
            builder.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.font_large).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_price, builder)
            // For example, quantity 30 and amount 120 give a fixed prefix, then "30/120", and the
            // bar below fills to 30 of 120.
            helper.setText(R.id.tv_count, "剩余${item.quantity}/${item.amount}")
            helper.getView<ProgressBar>(R.id.pb_progressBar)?.progressDrawable = mContext.resources.getDrawable(item.progressDrawable())
            helper.setProgress(R.id.pb_progressBar, item!!.quantity, item!!.amount)
        }
    }

    // Copies refreshed box state into the matching boxes already in the list
    fun updateBoxes(ouQiBoxes: List<OuQiClassifyBox>?) {


        // associateBy keeps the last box for a repeated id, so duplicates in the input collapse
        // into one update. A null list skips the merge, but notifyDataSetChanged still runs.
        ouQiBoxes?.associateBy { it.id }?.map { (id, box) ->
            val index = mData.indexOfFirst {
                (it as? OuQiClassifyBox)?.id == id
            }
            if (index == -1) {
                TLog.d("yifan_resume_ids_update", "index - " + index)
            } else {
                TLog.d("yifan_resume_ids_update", "index - " + index)
                // The existing object is changed in place and stored back at the same index.
                // Fields not copied here, such as name, price and the products list itself, keep
                // their old values.
                mData[index] = mData[index].apply {
                    if (this is OuQiClassifyBox) {
                        this.id = box.id
                        this.is_end = box.is_end
                        this.amount = box.amount
                        this.quantity = box.quantity
                        this.isFavorite = box.isFavorite
                        this.favorite = box.favorite
                        this.customer_count = box.customer_count
                        this.multiple_residue = box.multiple_residue

                        // Products are matched by id, and only amount and quantity change. Old
                        // products with no match stay as they were, and new products absent from
                        // the old list are not added.
                        this.products?.map { oldProduct ->
                            box.products?.find { newProduct ->
                                newProduct.id == oldProduct.id
                            }?.let { newProduct ->
                                oldProduct.id = newProduct.id
                                oldProduct.amount = newProduct.amount
                                oldProduct.quantity = newProduct.quantity
                            }
                            oldProduct
                        }
                    }
                }
            }
        }
        // Redraws every row, since the updated positions are not tracked.
        notifyDataSetChanged()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // Default-type rows are wrapped in ClassifyBoxViewHolder so that convert's type check
        // hands them to bindClassifyBox; all other types use the base holder.
        return if (ViewTypes.getDefaultType() == viewType) {
            ClassifyBoxViewHolder(getItemView(R.layout.item_v4_lorbebex_default_list_default, parent))
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Helpers that need no adapter instance; bindBlockTitleItem delegates to applyBlockTitle here.
     */
    companion object BoxItemHelper {
        /**
         * Binds a section title row only when item is a BlockTitle. A null helper leaves every
         * view reference null, so nothing changes.
         */
        fun applyBlockTitle(helper: BaseViewHolder?, item: MultiItemEntity, isSingleColumn: Boolean = false) {
            if (item is BlockTitle) {
                val tvShowAll: TextView? = if (helper != null) helper.getView<TextView>(R.id.tv_more) else null
                val imageView: ImageView? = if (helper != null) helper.getView<ImageView>(R.id.iv_more) else null
                val tvTitle: TextView? = if (helper != null) helper.getView<TextView>(R.id.tv_title) else null
                tvTitle?.text = item.title
                // A null or empty showMoreText hides both the more text and its arrow; otherwise
                // both become visible.
                if (item.showMoreText == null || item.showMoreText == "") {
                    tvShowAll?.visibility = View.GONE
                    imageView?.visibility = View.GONE
                } else {
                    tvShowAll?.text = item.showMoreText
                    tvShowAll?.visibility = View.VISIBLE
                    imageView?.visibility = View.VISIBLE
                }
                // Tapping either the text or the arrow opens target_uri through RouterUtils, and a
                // null target_uri makes the tap do nothing.
                val onClickListener = View.OnClickListener {
                    val uri = item.target_uri ?: return@OnClickListener
                    RouterUtils.startActivity(it.getContext(), uri)
                }
                helper?.getView<ImageView>(R.id.iv_more)?.setOnClickListener(onClickListener)
                helper?.getView<TextView>(R.id.tv_more)?.setOnClickListener(onClickListener)
                helper?.getView<ConstraintLayout>(R.id.container)?.let { container ->
                    container.setBackgroundResource(R.color.gacha_interal_line)
                    // In single-column mode the left and right padding become dp_4 and the bottom
                    // becomes dp_2, with the top unchanged. Each value falls back to the current
                    // padding when tv_more is missing.
                    if (isSingleColumn) {
                        container.setPadding(tvShowAll?.resources?.getDimension(R.dimen.dp_4)?.toInt() ?: container.paddingLeft,
                                container.paddingTop,
                                tvShowAll?.resources?.getDimension(R.dimen.dp_4)?.toInt() ?: container.paddingRight,
                                tvShowAll?.resources?.getDimension(R.dimen.dp_2)?.toInt() ?: container.paddingBottom)
                    }
                }
            }
        }

        /**
         * Builds a white text chip on a rounded rectangle filled with color. It is padded dp_9
         * horizontally and dp_2 vertically, and its text size is set in raw pixels from
         * gacha_font_title_3.
         */
        fun createLabelView(context: Context, color: Int, label: String): TextView {
            return TextView(context).apply {
                setTextColor(resources.getColor(R.color.gacha_color_white))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.gacha_font_title_3))
                setBackgroundDrawable(GradientDrawable().apply {
                    setColor(color)
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = resources.getDimension(R.dimen.gacha_redius_small)
                })
                setPadding(resources.getDimension(R.dimen.dp_9).toInt(),
                        resources.getDimension(R.dimen.dp_2).toInt(),
                        resources.getDimension(R.dimen.dp_9).toInt(),
                        resources.getDimension(R.dimen.dp_2).toInt())
                text = label
            }
        }

        /**
         * Creates one chip per entry of box.labels, in order, each with that entry's own color and
         * text. An empty labels list gives an empty result.
         */
        fun buildLabelViews(context: Context, box: OuQiClassifyBox, color: String): MutableList<TextView> {
            val labels: MutableList<TextView> = ArrayList()
            for (model in box.labels) {
                labels.add(createLabelView(context, model.color, model.text))
            }

            return labels
        }

    }
}
