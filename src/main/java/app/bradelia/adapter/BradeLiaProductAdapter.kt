/*
 * Binds product rows, title rows and a static empty row for a RecyclerView, with a layout per view
 * type registered in init and convert dispatching on the holder's view type. Title rows can be
 * collapsed to a 1-pixel, textless row, and product rows can hide their price and remaining-time
 * labels. These switches are fields set from outside and read at bind time, so they affect only
 * rows bound after the change. Product card taps are reported as child clicks on ccl_container.
 */
package app.bradelia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockTitle
import cc.topop.gacha.bean.responsebean.BradeLiaProduct
import cc.topop.gacha.bean.responsebean.BradeLiaProductType
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class BradeLiaProductAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        mutableListOf<MultiItemEntity>(),
) {

    /**
     * When true, title rows are bound with no text and 1 pixel of height instead of being removed
     * from the list.
     */
    @JvmField
    var titleCollapsed = false

    /**
     * When false, tv_time is hidden on every product row; when true it shows a presale label, the
     * remaining time or the timed-out text.
     */
    @JvmField
    var showTime = true

    /**
     * When false, prices are hidden on every product row; swap products hide theirs regardless of
     * this flag.
     */
    @JvmField
    var showPrice = true

    init {
        addItemType(BradeLiaProductType.typeBradeLiaProduct, R.layout.item_flea_market)
        addItemType(BradeLiaProductType.typeTitle, R.layout.item_bradelia_product_title)
        addItemType(
            BradeLiaProductType.typeEmpty,
            R.layout.item_flea_market_empty_title_my_toys,
        )
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: MultiItemEntity?,
    ) {
        when (helper?.itemViewType) {
            BradeLiaProductType.typeBradeLiaProduct -> {
                if (item is BradeLiaProduct) {
                    bindProduct(helper, item)
                }
            }

            // Empty rows have nothing to bind; their layout is static.
            BradeLiaProductType.typeEmpty -> {
            }

            BradeLiaProductType.typeTitle -> {
                val title: TextView? = helper?.getView(R.id.tv_bradelia_title)
                if (item is BlockTitle) {
                    // 是否隐藏标签
                    if (titleCollapsed) {
                        // The row stays in the list but with its text cleared and its height cut
                        // to 1 pixel.
                        title?.text = ""
                        gachaRuncatching {
                            // The cast only holds when tv_bradelia_title is the row's root view,
                            // whose params RecyclerView supplies.
                            val layoutParams = title?.layoutParams
                            (layoutParams as RecyclerView.LayoutParams).height = 1
                        }
                    } else {
                        // Restores wrap-content height, undoing a collapse left on a recycled
                        // holder by an earlier bind.
                        gachaRuncatching {
                            val layoutParams = title?.layoutParams
                            (layoutParams as RecyclerView.LayoutParams).height =
                                RecyclerView.LayoutParams.WRAP_CONTENT
                        }
                        title?.text = item?.title
                    }
                }
            }
        }
    }

    /**
     * Affects only title rows bound afterwards; rows already on screen keep their state until
     * rebound.
     */
    fun setTitleCollapsed(isCollapsed: Boolean) {
        titleCollapsed = isCollapsed
    }

    fun setShowTime(showTime: Boolean) {
        this.showTime = showTime
    }

    // 赋值
    fun bindProduct(
        helper: BaseViewHolder?,
        item: BradeLiaProduct,
    ) {
        helper?.addOnClickListener(R.id.ccl_container)

        val ivCover: ImageView? = helper?.getView(R.id.iv_cover)

        if (ivCover != null) {
            // A bitmap already held by the item is shown directly, and the image URL is then not
            // loaded.
            if (item.bitmap != null) {
                ivCover.setImageBitmap(item.bitmap)
            } else {
                LoadImageUtils.loadImage(
                    ivCover,
                    item.image,
                )
            }
        }

        helper?.setText(
            R.id.tv_product_name,
            item.product_name,
        )

        val tvPrice: TextView? = helper?.getView(R.id.tv_product_price)
        if (tvPrice != null) {
            if (item.isSwap || !showPrice) {
                tvPrice.visibility = View.GONE
            } else {
                // Set back to VISIBLE because a recycled holder may come from a row whose price
                // was hidden.
                tvPrice.visibility = View.VISIBLE
                val value =
                    tvPrice.resources.getString(R.string.gacha_money_label) +
                        ConvertUtil.convertPrice(
                            item.price,
                        )
                // 钱符号改小
                val style = SpannableStringBuilder(value)
                // Only index 0..1 is shrunk, so this assumes a one-character money label.
                style.setSpan(
                    AbsoluteSizeSpan(
                        mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt(),
                    ),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                tvPrice.text = style
            }
        }

        if (showTime) {
            helper?.setGone(R.id.tv_time, true)
            // 格式化时长
            val tvTime = TimeUtils.getGapTime(
                item.expires,
            ) ?: ""


            // origin_state 2 or 3 shows a presale label instead of any remaining time; source_type
            // 4 prefixes it with the wan_qu_shang string.
            if (item.origin_state == 2 || item.origin_state == 3) {
                if (item.source_type != null && item.source_type == 4) {
                    helper?.setText(
                        R.id.tv_time,
                        mContext?.resources?.getString(R.string.wan_qu_shang) + "预售",
                    )
                } else {
                    helper?.setText(R.id.tv_time, "预售")
                }
            } else {
                // Items that are not presale and have no formatted gap show already_time_out.
                if (TextUtils.isEmpty(tvTime)) {
                    helper?.setText(R.id.tv_time,
                        mContext.getString(R.string.already_time_out),)
                } else {
                    helper?.setText(R.id.tv_time, tvTime)
                }
            }
        } else {
            helper?.setGone(R.id.tv_time, false)
        }
    }
}
