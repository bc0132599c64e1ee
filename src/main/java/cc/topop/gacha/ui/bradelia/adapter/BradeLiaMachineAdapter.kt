/*
 * Binds a mixed flea-market list in which each MultiItemEntity's itemType picks both its layout,
 * registered in init, and the branch of convert that fills it. Product rows expect
 * BradeLiaMachineProduct, wanted and swap rows both expect BradeLiaWanted, and the empty row
 * expects BlockEmptyView. Each branch also checks the class, so an entity whose class does not
 * match its itemType is left unbound. Clicks are exposed through addOnClickListener on each row's
 * container.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaWanted
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.GachaCatPawView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class BradeLiaMachineAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * The layout for each itemType comes only from these four registrations; the product type
     * shares the hot-machine cell layout with the other adapters.
     */
    init {
        addItemType(BradeLiaLayoutType.TYPE_ITEM_DEFAULT, R.layout.item_flea_market_hot_machine)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_EMPTY, R.layout.item_no_data)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_SWAP, R.layout.item_swap)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_WANTED, R.layout.item_flea_market_wanted)
    }

    /**
     * A null item or an itemType outside these four cases matches no branch, and nothing is bound.
     */
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        // 根据type 来设置 各种 类型的 数据
        when (item?.itemType) {

            // 求购的
            BradeLiaLayoutType.TYPE_ITEM_WANTED -> {
                if (item is BradeLiaWanted) {
                    holder?.getView<ImageView>(R.id.iv_sale_cover_image)?.apply {
                        LoadImageUtils.loadImage(
                            this, item.image
                        )
                    }
                    holder?.setText(R.id.tv_name, item.product_name)

                    holder?.getView<GachaCatPawView>(R.id.gcpv_free_shipping)?.apply {
                        setDataForBradelia(item.free_shipping_quantity)
                    }

                    // on_sales is the count shown before 人求购 (people wanting to buy).
                    holder?.setText(R.id.tv_wanted_peoples, item.on_sales.toString() + "人求购")
                    val convertPriceMin =
                        mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                            item.selling_price
                        )
                    var convertPriceMax =
                        mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                            item.max_price
                        )
                    // Both ends carry the same label prefix, so comparing the finished strings
                    // decides whether a range is needed. Equal texts show once; otherwise
                    // converted values A and B with label L become LA-LB.
                    if (convertPriceMin == convertPriceMax) {
                        convertPriceMax = convertPriceMax
                    } else {
                        convertPriceMax = convertPriceMin + "-" + convertPriceMax
                    }
                    holder?.getView<TextView>(R.id.tv_product_price)?.apply {
                        // Calls setSpanAllIndexForSizeSpan with the 10sp size for the label string
                        // and then for "-", chaining the results before build().
                        val spanBuilder = GachaSpannableStringBuilder(convertPriceMax).run {
                            setSpanAllIndexForSizeSpan(
                                mContext.resources.getDimension(R.dimen.textsize_10sp).toInt(),
                                mContext.resources.getString(R.string.gacha_money_label)
                            )
                                .setSpanAllIndexForSizeSpan(
                                    mContext.resources.getDimension(R.dimen.textsize_10sp).toInt(),
                                    "-"
                                )
                        }
                        text = spanBuilder.build()
                    }
                    holder?.addOnClickListener(R.id.container_wanted)
                }
            }

            // 热卖商品
            BradeLiaLayoutType.TYPE_ITEM_DEFAULT -> {
                if (item is BradeLiaMachineProduct) {
                    holder?.getView<GachaCatPawView>(R.id.gcpv_free_shipping_count)?.apply {
                        // Uses setDataForBradelia, while BradeLiaDealMachineAdapter calls setData
                        // on the same view id.
                        setDataForBradelia(item.free_shipping_quantity)
                    }
                    holder?.addOnClickListener(R.id.ccl_container)
                    holder?.getView<ImageView>(R.id.iv_product)?.apply {
                        LoadImageUtils.loadImage(
                            this, item.image
                        )
                    }
                    holder?.setText(R.id.tv_product_name, item.product_name)

                    // The text is label + price + 起, so its last character is always 起.
                    val textcon =
                        mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                            item.selling_price
                        ) + "起"
                    holder?.getView<TextView>(R.id.tv_product_price)?.apply {
                        val spanString = SpannableStringBuilder(textcon)

                        // Here the label is 10sp and the last character uses the title size;
                        // BradeLiaHotMachineAdapter uses the title size for both.
                        spanString.apply {
                            // 金币标识
                            setSpan(
                                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_10sp).toInt()),
                                0,
                                1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }

                        // 最后一位单独设置字号
                        runCatching {
                            // Only the trailing 起 gets the title size; runCatching discards any
                            // failure from setSpan.
                            spanString.apply {
                                setSpan(
                                    AbsoluteSizeSpan(
                                        mContext.resources.getDimension(
                                            R.dimen.gacha_font_title_1
                                        ).toInt()
                                    ),
                                    textcon.length - 1,
                                    textcon.length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }

                        text = (spanString)
                    }

                    holder?.setText(R.id.tv_sales_count, "已售 ${item.historical_sales}")
                    // false means GONE with BaseViewHolder.setGone, so the sales count is hidden
                    // after its text is set.
                    holder?.setGone(R.id.tv_sales_count, (false))
                }


            }

            // swap machine
            BradeLiaLayoutType.TYPE_ITEM_SWAP -> {
                // Swap rows also use the BradeLiaWanted class, so only itemType tells them apart
                // from wanted rows.
                if (item is BradeLiaWanted) {
                    // Swap rows show only the image, title, free-shipping paws and a reserve tip;
                    // a null title becomes an empty string.
                    holder?.getView<ImageView>(R.id.iv_product_icon)?.apply {
                        LoadImageUtils.loadImage(
                            this, item.image
                        )
                    }
                    holder?.setText(R.id.tv_product_name, item.title ?: "")
                    holder?.getView<GachaCatPawView>(R.id.gcpv_free_shipping)?.apply {
                        setDataForBradelia(item.free_shipping_quantity)
                    }
                    // The click id comes from com.le.videoplayer.R rather than the app's R, and
                    // clicks arrive only if item_swap contains a view with that id.
                    holder?.addOnClickListener(com.le.videoplayer.R.id.container)
                    // The reserve tip is visible only when reserve is exactly true; null or false
                    // hides it.
                    holder?.setGone(R.id.tv_reserve_tip, item.reserve == true)
                }
            }

            // none
            BradeLiaLayoutType.TYPE_ITEM_EMPTY -> {
                if (item is BlockEmptyView) {
                    // The unchecked cast needs GridLayoutManager.LayoutParams, so the list must
                    // use a grid layout manager or binding this row throws.
                    val params = holder?.getView<ConstraintLayout>(R.id.item_container_group)
                        ?.layoutParams as GridLayoutManager.LayoutParams
                    // Height is the screen height minus dp_150 minus the footer height, or minus 0
                    // with no footer. For example, a 1920px screen with dp_150 at 450px and no
                    // footer gives 1470px; the width is the full screen width.
                    val screenH = DensityUtil.getScreenH(mContext) -
                            mContext.resources.getDimension(R.dimen.dp_150).toInt() - (this.getFooterLayout()?.height
                        ?: 0)
                    params.height = screenH
                    params.width = DensityUtil.getScreenW(mContext)
                    // Setting layoutParams again requests a layout, so the new size takes effect.
                    holder?.getView<ConstraintLayout>(R.id.item_container_group)?.layoutParams =
                        params
                }
            }
        }
    }
}
