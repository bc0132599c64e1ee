/*
 * Binds a mixed list of product cards, section titles and an empty placeholder, picking one of
 * three layouts by each entity's item type. convert dispatches on the view type, and product rows
 * go through bindProduct, which fills in the image, name, price and a time label. Three private
 * flags change the output: collapsed titles shrink to one pixel, and the price and time views can
 * be hidden. The flags are read only while binding, so a change shows on rows bound after it.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockTitle
import cc.topop.gacha.bean.responsebean.BradeLiaProduct
import cc.topop.gacha.bean.responsebean.BradeLiaProductType
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.convertPrice

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class MyToysStoreAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {
    /**
     * When true, title rows are blanked and squeezed to a height of 1 instead of wrapping their
     * text.
     */
    private var collapseTitle = false
    private var showCountdown = true
    /**
     * Read only in bindProduct; false hides the price view, just as a swap product does.
     */
    private var showPrice = true

    init {
        addItemType(BradeLiaProductType.typeBradeLiaProduct, R.layout.item_flea_market)
        addItemType(BradeLiaProductType.typeTitle, R.layout.item_bradelia_product_title)
        addItemType(BradeLiaProductType.typeEmpty, R.layout.item_flea_market_empty_title_my_toys)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // The view type and the item class are checked separately, so a row whose entity is not
        // the expected class keeps whatever it was last bound with.
        when (helper?.itemViewType) {
            BradeLiaProductType.typeBradeLiaProduct -> {
                if (item is BradeLiaProduct) {
                    bindProduct(helper, item)
                }
            }
            BradeLiaProductType.typeTitle -> {
                val tvTitle = helper?.getView<TextView?>(R.id.tv_bradelia_title)
                if (item is BlockTitle) {
                    if (collapseTitle) {
                        tvTitle?.text = ""
                        gachaRuncatching {
                            // A height of 1 keeps the row in the list while showing almost
                            // nothing; the non-null assertion and the cast run inside
                            // gachaRuncatching.
                            val layoutParams = tvTitle!!.layoutParams as RecyclerView.LayoutParams
                            layoutParams.height = 1
                        }
                    } else {
                        gachaRuncatching {
                            val layoutParams = tvTitle!!.layoutParams as RecyclerView.LayoutParams
                            // The collapsed branch changes these same layout params, so a recycled
                            // title holder must be reset to WRAP_CONTENT here before its text is
                            // shown again.
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        tvTitle?.text = item.title
                    }
                }

            }
            BradeLiaProductType.typeEmpty -> {
            }
        }

    }

    private fun bindProduct(helper: BaseViewHolder?, product: BradeLiaProduct) {
        helper?.addOnClickListener(R.id.ccl_container)
        helper?.getView<ImageView?>(R.id.civ_imageUrl)?.apply {
            // A bitmap already held on the product takes priority over loading the image URL.
            if (product.bitmap != null) setImageBitmap(product.bitmap)
            else LoadImageUtils.loadImage(this, product.image)
        }
        helper?.setText(R.id.tv_title, product.product_name)
        helper?.getView<TextView?>(R.id.tv_prize)?.let {
            if (product.isSwap || !showPrice) it.visibility = View.GONE
            else {
                it.visibility = View.VISIBLE
                val priceText = it.resources.getString(R.string.gacha_money_label) + product.price.convertPrice()
                val spannableStringBuilder = SpannableStringBuilder(priceText)
                // Only the first character, the start of the money label, gets the larger title
                // font size; the rest keeps the view's own size.
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_1).toInt()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.text = spannableStringBuilder
            }
        }
        if (showCountdown) {
            helper?.setVisible(R.id.tv_product_time, true)
            // A null gap time becomes an empty string, which the else branch below reports with
            // the timed-out text.
            val time = TimeUtils.getGapTime(product.expires) ?: ""
            when (product.origin_state) {
                // Origin states 2 and 3 show the presale label instead of a countdown, prefixed
                // with the wan_qu_shang string when source_type is 4.
                3, 2 -> {
                    if (product.source_type == 4) helper?.setText(R.id.tv_product_time, "${mContext?.resources?.getString(R.string.wan_qu_shang)}预售")
                    else helper?.setText(R.id.tv_product_time, "预售")
                }
                else -> {
                    if (TextUtils.isEmpty(time)) helper?.setText(R.id.tv_product_time, mContext.getString(R.string.already_time_out))
                    else helper?.setText(R.id.tv_product_time, time)
                }
            }
        } else {
            helper?.setVisible(R.id.tv_product_time, false)
        }
    }

    fun setCollapseTitle(collapse: Boolean) {
        this.collapseTitle = collapse
    }

    fun setShowCountdown(b: Boolean) {
        showCountdown = b
    }
}
