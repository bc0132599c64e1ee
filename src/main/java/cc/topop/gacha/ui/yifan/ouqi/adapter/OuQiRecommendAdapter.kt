/*
 * Binds a mixed recommendation list of box rows, contested-box rows, default rows and block-title
 * rows in a RecyclerView. The library adapter calls convert for each row, and convert picks a bind
 * method from the item's itemType; onCreateDefViewHolder gives default rows their own holder class
 * so that convert can bind them. updateData merges fresh counts from the server into items already
 * held in mData and then redraws the list, while getVisibleItemIds reports the ids of the boxes
 * now on screen. The companion builds label views and binds block titles, and takes the holder and
 * item as arguments instead of reading adapter state.
 */
package cc.topop.gacha.ui.yifan.ouqi.adapter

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

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockTitle
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RecycleViewManagerUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.v4.lorbebex.adapter.LorbeBexDefaultViewHolder
import cc.topop.gacha.ui.widget.LadderLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ouqi.ViewTypes

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Starts with an empty list; each item's itemType selects one of the layouts registered in init,
 * and the same type values are matched again in convert.
 */
class OuQiRecommendAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {
    init {
        addItemType(ViewTypes.getRecommendType(), R.layout.item_ouqi_recommend)
        addItemType(ViewTypes.getContendType(), R.layout.item_ouqi_contend)
        // This layout is also inflated by hand in onCreateDefViewHolder, so that its rows get a
        // LorbeBexDefaultViewHolder.
        addItemType(ViewTypes.getDefaultType(), R.layout.item_v4_lorbebex_default_list_default);
        addItemType(ViewTypes.getBlockTitleType(), R.layout.item_recommand_block_title)
    }


    /**
     * Binds a box row only when the item is an OuQiClassifyBox and a holder is given; any other
     * input leaves the row untouched. The registered child clicks go to the adapter's item-child
     * click listener.
     */
    private fun bindClassifyBox(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item is OuQiClassifyBox && helper != null) {
            helper.addOnClickListener(R.id.iv_image)
                .addOnClickListener(R.id.ll_topContainer_classify)
            TLog.d("product________", "${item.toString()} amount =${item.amount} ,quantity=${item.quantity} , \n")
            // Up to four product slots, each shown only when the box has that many products
            item.products.orEmpty().let { products ->

                if (products.size > 0) {
                    // Each slot is set both visible and GONE in its two branches because holders
                    // are recycled; a box with two products shows the first and second slots and
                    // hides the third and fourth, even if a previous box had shown all four.
                    bindProductSlot(
                        helper.getView<LadderLayout>(R.id.ll_first),
                        helper.getView<ImageView>(R.id.iv_first_image),
                        helper.getView<ImageView>(R.id.iv_first_label),
                        helper.getView<TextView>(R.id.tv_first_count),
                        products[0],0
                    )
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
                        products[1] ,1
                    )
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
                        products[2],2
                    )
                } else {
                    helper.getView<LadderLayout>(R.id.ll_third).visibility = View.GONE
                }

                if (products.size > 3) {
                    bindProductSlot(
                        helper.getView<LadderLayout>(R.id.ll_fourth),
                        helper.getView<ImageView>(R.id.iv_fourth_image),
                        helper.getView<ImageView>(R.id.iv_fourth_label),
                        helper.getView<TextView>(R.id.tv_fourth_count),
                        products[3] ,3
                    )
                    helper.getView<LadderLayout>(R.id.ll_fourth).visibility = View.VISIBLE
                } else {
                    helper.getView<LadderLayout>(R.id.ll_fourth).visibility = View.GONE
                }
            }


            // The price text is the currency label followed by the converted price, and the span
            // enlarges only character 0, the first character of that label, to font_large; the
            // rest keeps the TextView's own size.
            helper.setText(R.id.tv_title, item.name)
            val price = item.price
            val sp = SpannableStringBuilder(
                mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                    price
                )
            )
            sp.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.font_large).toInt()),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.tv_topContainer_price, sp)
            // Shows the remaining count over the total, e.g. quantity 3 and amount 10 give "3/10".
            helper.setText(R.id.tv_surplus, "${item.quantity}/${item.amount}")

            val pb = helper.getView<ProgressBar>(R.id.pb_classify_bg)
            // The bar drawable comes from the item's resource id, and setProgress uses quantity as
            // progress and amount as max, so 3 of 10 fills 30% of the bar.
            pb?.progressDrawable = mContext.resources.getDrawable(item.progressDrawable)
            helper.setProgress(R.id.pb_classify_bg, item.quantity, item.amount)
        }
    }

    /**
     * convert calls this only after item?.itemType has matched, so item is non-null there and the
     * !! does not throw on that path; isEvent keeps its default of false.
     */
    private fun bindTitleItem(baseViewHolder: BaseViewHolder?, multiItemEntity: MultiItemEntity?) {
        bindBlockTitle(baseViewHolder,multiItemEntity!!)
    }

    /**
     * Like bindClassifyBox, but shows the box cover on the left and the special award product's
     * image on the right instead of product slots. It also registers a third click target, adds
     * "/次" after the price and puts "剩余" before the counts.
     */
    private fun bindContendBox(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item is OuQiClassifyBox && helper != null) {
            helper.addOnClickListener(R.id.iv_image)
                .addOnClickListener(R.id.riv_contend)
                .addOnClickListener(R.id.ll_topContainer_classify)
            val leftImage = helper.getView<ImageView>(R.id.iv_image)
            leftImage?.let { LoadImageUtils.loadImage(leftImage, item.cover) }
            val rightImage = helper.getView<ImageView>(R.id.riv_contend)
            rightImage?.let {
                TLog.d("角逐中",item.specialAwardProduct?.image.toString())
                LoadImageUtils.loadImage(rightImage, item.specialAwardProduct?.image)
            }


            val label = helper.getView<ImageView>(R.id.iv_label)

            label?.let {
                // The label image is looked up from the award level's getBoxImage(1) and loaded as
                // a resource id; if the award, its level or the result is null, no load is made.
                item.specialAwardProduct?.level?.getBoxImage(1)?.toInt()?.let { id ->  LoadImageUtils.loadImage(
                    label,
                    id
                )}
            }

            val price = item.price
            val sp = SpannableStringBuilder(
                mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                    price
                ) + "/次"
            )
            sp.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.font_large).toInt()),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.tv_topContainer_price, sp)
            helper.setText(R.id.tv_surplus, "剩余${item.quantity}/${item.amount}")

            val pb = helper.getView<ProgressBar>(R.id.pb_classify_bg)
            pb?.progressDrawable = mContext.resources.getDrawable(item.progressDrawable())
            helper.setProgress(R.id.pb_classify_bg, item.quantity, item.amount)
        }
    }


    /**
     * Unknown types and null items match no branch, so nothing is bound.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            ViewTypes.getContendType() -> {
                bindContendBox(helper, item)
            }
            ViewTypes.getRecommendType() -> {
                bindClassifyBox(helper, item)
            }

            ViewTypes.getDefaultType() -> {
                // The holder is a LorbeBexDefaultViewHolder only when onCreateDefViewHolder built
                // it for the default type; any other holder is left unbound.
                if (helper is LorbeBexDefaultViewHolder) {
                    helper.bindBox(item)
                }
            }

            ViewTypes.getBlockTitleType() -> {
                bindTitleItem(helper,item)
            }
        }
    }

    /**
     * Walks the inclusive range of first to last visible positions and collects the id of each
     * OuQiClassifyBox there. For example, first 2 and last 4 check positions 2, 3 and 4, and a
     * title row at 3 adds nothing. If last is below first, the range is empty and so is the list.
     */
    fun getVisibleItemIds(rvData: RecyclerView):ArrayList<Long>{
        val result = RecycleViewManagerUtils().getVisibleFirstAndLastPosition(rvData)
        val list = ArrayList<Long>()
        TLog.d("yifan_resume_ids","first - ${result.first} , second - ${result.second}")
        for (i in result.first..result.second){
            // A position that cannot be read is skipped
            val data = kotlin.runCatching {
                val item = getItem(i)
                if (item is OuQiClassifyBox){
                    TLog.d("yifan_resume_ids","data.name - ${item.name}")
                    item.id
                }else{
                    null
                }
            }.getOrNull()
            data?.let {  list.add(it)}
        }
        TLog.d("yifan_resume_ids","$list")
        return list
    }

    /**
     * The layout's params must be RelativeLayout.LayoutParams, or the cast throws. The left margin
     * is taken from the layout's own leftFold, and the params are assigned back so the new margin
     * is applied.
     */
    fun bindProductSlot(
        layout: LadderLayout,
        bgImageView: ImageView,
        labelImageView: ImageView,
        countView: TextView,
        product: Product ,
        index : Int
    ) {
        (layout.layoutParams as RelativeLayout.LayoutParams).apply {
            this.leftMargin =  layout.leftFold
            TLog.d("left_margin","left_margin = ${this.leftMargin}")
            layout.layoutParams = this
        }
        // Shows the product's own remaining count, and the label uses the same level lookup as the
        // contest row.
        countView.text = "剩余: ${product.quantity}"
        LoadImageUtils.loadImage(bgImageView, product.image)
        // When the level or its image is null, the label view is not loaded.
        product.level?.getBoxImage(1)?.toInt().also { res ->

            res?.let {
                LoadImageUtils.loadImage(labelImageView, it)
            }
        }
    }


    /**
     * Inflates the default layout itself so that convert's LorbeBexDefaultViewHolder check
     * succeeds; every other type is built by the base adapter from the layout registered in init.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        if (ViewTypes.getDefaultType() == viewType) {
            val view = getItemView(
                R.layout.item_v4_lorbebex_default_list_default,
                parent
            )
            return LorbeBexDefaultViewHolder(
                view
            )
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    // Copies the latest counts of the given boxes into the matching items already shown
    fun updateData(data: List<OuQiClassifyBox>?) {
        // A null list changes nothing, but the notify at the end still runs. Keying by id merges
        // duplicates, and the last one wins: two entries with id 5 and quantities 3 then 2 leave a
        // single entry with quantity 2.
        data?.let {list  ->
            LinkedHashMap<Long, OuQiClassifyBox>().apply {
                list.forEach {
                    this[it.id] = it
                }

                this.forEach { (key, value) ->
                    val index = mData.indexOfFirst {
                        if (it is OuQiClassifyBox) {
                            (it as OuQiClassifyBox).id == key
                        }else {
                            false
                        }
                    }
                    if (index == -1) {
                        TLog.d("yifan_resume_ids_update", "index - $index")
                    }else {
                        TLog.d("yifan_resume_ids_update", "index - $index")
                        (mData[index] as? OuQiClassifyBox)?.run {
                            id = value.id
                            is_end = value.is_end
                            amount = value.amount
                            quantity = value.quantity
                            isFavorite = value.isFavorite
                            favorite = value.favorite
                            customer_count = value.customer_count
                            multiple_residue  = value.multiple_residue
                            // Products are matched by id; an old product missing from the new data
                            // keeps its counts, and new products not already held are not added.
                            products?.forEach { product ->
                                value.products?.find {
                                    it.id == product.id
                                }?.let {newProduct ->
                                    product.id = newProduct.id
                                    product.amount = newProduct.amount
                                    product.quantity = newProduct.quantity
                                }
                            }
                        }
                        mData.set(index, mData[index])
                    }

                }
            }

        }

        // Redraws the whole list once after all merges instead of notifying each changed row.
        notifyDataSetChanged()
    }

    companion object{


        /**
         * Builds a white, title-sized text chip on a rounded rectangle filled with the given
         * color; dp_9 goes to the left and right padding and dp_2 to the top and bottom.
         */
        private fun createLabel(context: Context, color: Int, text: String): TextView {
            return TextView(context).apply {
                setTextColor(resources.getColor(R.color.gacha_color_white))
                setTextSize(TypedValue.COMPLEX_UNIT_PX ,resources.getDimension(R.dimen.gacha_font_title_3))
                val backgroundInfo = GradientDrawable().apply {
                    setColor(color) // 背景颜色
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = resources.getDimension(R.dimen.gacha_redius_small)
                }
                setBackgroundDrawable(backgroundInfo)
                val hPadding = resources.getDimension(R.dimen.dp_2)
                val vPadding = resources.getDimension(R.dimen.dp_9)
                setPadding(vPadding.toInt(), hPadding.toInt(), vPadding.toInt(), hPadding.toInt());
                this.text = text
            }
        }

        /**
         * Creates one chip per box label, in the label order and with each label's own color and
         * text.
         */
        fun createLabels(context: Context, box: OuQiClassifyBox, color: String):List<TextView>{
            return ArrayList<TextView>().apply {
                box.labels.forEach {
                    this.add(createLabel(context,it.color,it.text))
                }
            }
        }

        /**
         * Non-BlockTitle items return at once without touching the row. The "more" text and arrow
         * are shown only when showMoreText is neither null nor empty, but both always get the
         * listener, which opens target_uri only when it is set.
         */
        fun bindBlockTitle(
            baseViewHolder: BaseViewHolder?,
            item: MultiItemEntity,
            isEvent: Boolean = false
        ) {
            if (item !is BlockTitle) {
                return
            }
            val rightTexView =
                baseViewHolder?.getView<TextView>(R.id.tv_item_species_classify_more)
            val rightImageView =
                baseViewHolder?.getView<ImageView>(R.id.iv_item_species_classify_more)
            val tv_title = baseViewHolder?.getView<TextView>(R.id.tv_title)
            tv_title?.text = item.title


            val block = item
            if (block.showMoreText != null && block.showMoreText != "") {
                rightTexView?.text = block.showMoreText
                rightTexView?.visibility = View.VISIBLE
                rightImageView?.visibility = View.VISIBLE

            } else {
                rightTexView?.visibility = View.GONE
                rightImageView?.visibility = View.GONE
            }

            val titleListener = View.OnClickListener {
                if (item.target_uri != null) {
                    RouterUtils.startActivity(
                        it.context, item.target_uri
                    )
                }
            }

            baseViewHolder?.getView<ImageView>(R.id.iv_item_species_classify_more)
                ?.setOnClickListener(
                    titleListener
                )
            baseViewHolder?.getView<TextView>(R.id.tv_item_species_classify_more)?.setOnClickListener(
                titleListener
            )

            val constraintLayout = baseViewHolder?.getView<ConstraintLayout>(R.id.container)

            constraintLayout?.run {
                // isEvent adds dp_4 of side padding and dp_2 at the bottom and keeps the current
                // top padding; if the more-text view is missing, the current padding is kept on
                // every side.
                setBackgroundResource(R.color.gacha_interal_line)
                if (isEvent) {
                    val left = rightTexView?.resources?.getDimension(R.dimen.dp_4)?.toInt() ?: paddingLeft
                    val top = paddingTop
                    val right = rightTexView?.resources?.getDimension(R.dimen.dp_4)?.toInt() ?: paddingRight
                    val bottom = rightTexView?.resources?.getDimension(R.dimen.dp_2)?.toInt() ?: paddingBottom
                    setPadding(left, top, right, bottom)
                }
            }

        }
    }
}
