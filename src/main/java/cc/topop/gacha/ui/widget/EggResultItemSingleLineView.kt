/*
 * Builds one horizontal row of product result cells from a list of product groups, one child view
 * per group, appended in list order. The kind of child depends on `isHitContainer` and the number
 * of groups, and a five-group row splits its width evenly with weights. Each child shows the first
 * product of its group plus a count label, and its content image is handed to the caller's
 * callback. Tapping a child forwards that same content image to `mOnItemClickListener`.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean

class EggResultItemSingleLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the content image of a tapped child; while null, taps are ignored.
     */
    var mOnItemClickListener: OnItemClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Each call appends new children and does not remove existing ones. The `Int?` key of each
     * pair is not read here.
     */
    fun setData(
        groupList: List<Pair<Int?, List<EggDetailResponseBean.ProductsBean>>>,
        isHitContainer: Boolean,
        addResultViewCallBack: (Int, ImageView) -> Unit
    ) {
        for (position in 0 until groupList.size) {
            val sizePair = groupList[position]
            val itemView = if (isHitContainer) {
                // Hit rows use `EggResultItemFiveView` only for exactly five groups. Any other
                // count uses `EggResultItemMoreView`, which gets a 2dp left padding on every cell
                // after the first.
                if (groupList.size != 5) {
                    EggResultItemMoreView(context).apply {
                        if (position != 0)
                            setPadding(resources.getDimensionPixelOffset(R.dimen.dp_2), 0, 0, 0)
                    }
                } else {
                    EggResultItemFiveView(context)
                }
            } else {

                // One group gives a single `EggResultItemOneView`. For example, three groups give
                // three `EggResultItemThreeView` cells, and the second and third get a 12dp left
                // padding.
                if (groupList.size == 1) {
                    EggResultItemOneView(context)
                } else {
                    EggResultItemThreeView(context).apply {
                        if (position != 0)
                            setPadding(resources.getDimensionPixelOffset(R.dimen.dp_12), 0, 0, 0)
                    }
                }

            }
            // Every view class picked above must implement `IEggResultItemView`, or this cast
            // throws.
            val iEggResultItemView = itemView as IEggResultItemView
            val productsBean = sizePair.second

            val productsCount = productsBean.size
            val data = productsBean.firstOrNull()
            // Three products give the label "  x3" with two leading spaces; a single product gives
            // an empty label.
            val txNumber = if (productsCount > 1) {
                "  x$productsCount"
            } else {
                ""
            }
            // With an empty product list the cell is still added and clickable, but no data is
            // bound to it.
            data?.let {
                iEggResultItemView.setData(it, txNumber)
            }
            itemView.setOnClickListener { itemViewI ->
                mOnItemClickListener?.onItemClick(((itemViewI as IEggResultItemView).getContentImageView()))
            }

            // The callback runs before the cell is attached to this row and receives the group's
            // index.
            addResultViewCallBack.invoke(position, iEggResultItemView.getContentImageView())
            // This check ignores `isHitContainer`. With five groups each cell gets width 0 and
            // weight 1, so all five share the row equally, and every cell after the first gets a
            // 2dp left margin.
            if (groupList.size != 5) {
                addView(itemView)
            } else {
                addView(itemView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                val itemLayoutParam = (itemView.layoutParams as LinearLayout.LayoutParams)
                if (position != 0) {
                    itemLayoutParam.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_2)
                }
                itemView.layoutParams = itemLayoutParam
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: ImageView)
    }

    interface IEggResultItemView {
        fun getAnimView(): ImageView
        fun getContentImageView(): ImageView
        fun setData(dataBean: EggDetailResponseBean.ProductsBean, txNumber:String)
    }

}
