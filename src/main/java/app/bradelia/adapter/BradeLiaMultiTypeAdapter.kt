/*
 * Binds a mixed list of flea-market entries to four row layouts, one for each itemType. The init
 * block pairs each type with a layout. convert then casts the entry to the bean for that type and
 * fills the layout's views. An entry whose class does not match its type is left unbound. Product
 * and wanted rows register clickable containers, so taps reach the host through the adapter's
 * child-click listener. The empty row is stretched to roughly fill the screen.
 */
package app.bradelia.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaWanted
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils

class BradeLiaMultiTypeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    init {
        // Each item type maps to one layout. A MultiItemEntity whose itemType is not registered here is
        // not handled by convert.
        addItemType(BradeLiaLayoutType.TYPE_ITEM_DEFAULT, R.layout.item_flea_market_hot_machine)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_EMPTY, R.layout.item_no_data)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_SWAP, R.layout.item_swap)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_WANTED, R.layout.item_flea_market_wanted)
    }

    /**
     * helper and item are nullable, so every view access goes through ?. and a null item matches
     * no branch and binds nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            BradeLiaLayoutType.TYPE_ITEM_DEFAULT -> {
                (item as? BradeLiaMachineProduct)?.run {
                    // Registers the card container for child clicks, so taps reach the host's
                    // item-child-click listener rather than the item-click listener.
                    helper?.addOnClickListener(R.id.ccl_container)
                    helper?.getView<ImageView>(R.id.iv_cover)?.run {
                        LoadImageUtils.loadImage(this, image)
                    }
                    helper?.setText(R.id.tv_product_name, product_name)
                    helper?.getView<TextView>(R.id.tv_product_price)?.run {
                        // The price text is the currency label, then the converted selling_price,
                        // then a trailing 起. For example, a one-character label L and a converted
                        // price 12.5 give L12.5起, of length 6.
                        var money = mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(selling_price) + "起"
                        val gachaLabel = SpannableStringBuilder(money)
                        gachaLabel.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_10sp).toInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        try{
                            val size = money.length
                            // Gives the last character, the trailing 起, the title font size; in
                            // the L12.5起 example that is the span 5..6. Any exception here is
                            // swallowed, so the text is still assigned below.
                            gachaLabel.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()), size -1, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }catch (ignore: Throwable) {

                        }
                        this.text = gachaLabel
                    }
                    helper?.setText(R.id.tv_sales_count, "已售 " + (historical_sales))
                    // setGone with false makes the view GONE, so the sales count stays hidden even
                    // though its text was just filled.
                    helper?.setGone(R.id.tv_sales_count,false)
                }
            }
            BradeLiaLayoutType.TYPE_ITEM_SWAP -> {
                (item as? BradeLiaWanted)?.run {
                    helper?.getView<ImageView>(R.id.iv_content)?.run {
                        LoadImageUtils.loadImage(this, image)
                    }
                    helper?.setText(R.id.tv_product_name,title ?: "")
                    helper?.addOnClickListener(R.id.container)
                    // The reserve tip is VISIBLE only when reserve is true; null counts as false
                    // and hides it.
                    helper?.setGone(R.id.tv_reserve_tip,reserve ?: false)
                }
            }
            BradeLiaLayoutType.TYPE_ITEM_WANTED -> {
                (item as? BradeLiaWanted)?.run {
                    helper?.getView<ImageView>(R.id.iv_product_cover)?.run {
                        LoadImageUtils.loadImage(this, image)
                    }
                    helper?.setText(R.id.tv_name,product_name)
                    helper?.setText(R.id.tv_wanted_peoples, "${on_sales}人求购")
                    val preString = mContext.resources.getString(R.string.gacha_money_label)
                    val min = ConvertUtil.convertPrice(selling_price)
                    val max = ConvertUtil.convertPrice(max_price)
                    // One price is shown when both converted strings match; otherwise a range is
                    // shown with the label before each end, e.g. L10-L20. The label and the dash
                    // are then shrunk to 10sp.
                    val destStr = if (min == max) {
                        preString + max
                    } else {
                        preString + min + "-" + preString + max
                    }
                    helper?.getView<TextView>(R.id.tv_product_price)?.run {
                        this.text = GachaSpannableStringBuilder(destStr)
                            .setSpanAllIndexForSizeSpan(mContext.resources.getDimension(R.dimen.textsize_10sp).toInt(), preString)
                            .setSpanAllIndexForSizeSpan(mContext.resources.getDimension(R.dimen.textsize_10sp).toInt(), "-")
                            .build()
                    }
                    helper?.addOnClickListener(R.id.container_wanted)
                }
            }
            BradeLiaLayoutType.TYPE_ITEM_EMPTY -> {
                (item as? BlockEmptyView)?.run {
                    val emptyView = helper?.getView<ConstraintLayout>(R.id.con_empty_view)
                    val params = emptyView?.layoutParams as GridLayoutManager.LayoutParams
                    // Height is screen height minus a 150dp allowance minus any footer. For
                    // example, screen 2000 px, dp_150 resolving to 450 px and a 100 px footer give
                    // 1450 px. With no footer, 0 is subtracted.
                    params.height = DensityUtil.getScreenH(mContext) - mContext.resources.getDimension(R.dimen.dp_150).toInt() - (footerLayout?.height ?: 0)
                    params.width = DensityUtil.getScreenW(mContext)
                    emptyView?.layoutParams = params
                }
            }
        }
    }
}
