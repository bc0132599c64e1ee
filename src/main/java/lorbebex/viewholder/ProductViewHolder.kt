/*
 * Binds one prize row of a box: image, rate, name, level icon, stock count, reference price and a
 * level hint. The icon, the count and the mask depend on isCustomLevel. The hint text comes from
 * the product's level together with the draw limits of the parent box. The hideLevel flag set by
 * setHideLevel stays with this holder across rebinds and overrides the level views, so it must be
 * set before bindProduct for that bind to use it.
 */
package lorbebex.viewholder

import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseViewHolder

class ProductViewHolder(val rootView: View) : BaseViewHolder(rootView) {

    private var hideLevel: Boolean = false

    fun bindProduct(isCustomLevel: Boolean,box: OuQiClassifyBox?, product: Product?) {
        val context = rootView.context
        setGone(R.id.iv_image_reserve_tip, product?.reserve ?: false)
        val ivCover = getView<ImageView>(R.id.iv_image_cover)
        if (ivCover != null) {
            LoadImageUtils.loadImage(ivCover, product?.image)
        }
        setText(R.id.tv_probabilities, "${product?.showRate}")
        val ivLevelCover = getView<ImageView>(R.id.iv_level_cover)
        ivLevelCover?.let {
            // A null product or level leaves the icon untouched, so a recycled row keeps its
            // earlier image.
            if (product != null && product.level != null) {
                if (isCustomLevel) {
                    // Only the special levels keep their own icon; all others share the generic one
                    if (product.level == BoxLevelType.First || product.level == BoxLevelType.Last || product.level == BoxLevelType.Wow) {
                        ivLevelCover.setImageResource(product.level!!.getBoxImageV4())
                    } else {
                        ivLevelCover.setImageResource(R.mipmap.gacha_icon_v4_lorbebex_level_chaoshen)
                    }
                } else {
                    ivLevelCover.setImageResource(product.level!!.getBoxImageV4())
                }
            }

        }
        setText(R.id.tv_title, product?.name)

        // In custom-level mode the count is hidden with setVisible, which makes it INVISIBLE so it
        // keeps its space, and the sold-out mask never shows. Otherwise the mask shows only when
        // quantity is exactly 0, as in "0/12".
        if (isCustomLevel) {
            setVisible(R.id.tv_product_count, false)
            setGone(R.id.iv_mask, false)
        } else {
            setVisible(R.id.tv_product_count, true)
            setGone(R.id.iv_mask, product?.quantity == 0 && !isCustomLevel)
            setText(R.id.tv_product_count, "${product?.quantity}/${product?.amount}")
        }

        val prefixString = "参考价："
        val middleString = context.resources.getString(R.string.gacha_money_label)
        // A null market_price is converted as 0.
        val endString = ConvertUtil.convertPrice(product?.market_price?:0)
        val priceString = prefixString + middleString + endString
        val tvPrice = getView<TextView>(R.id.tv_price)
        tvPrice?.text = GachaSpannableStringBuilder(priceString)
            .setSpan(AbsoluteSizeSpan(context.resources.getDimension(R.dimen.textsize_8sp).toInt()), prefixString)
            .build()

        var tags: String? = null
        if (product?.level == BoxLevelType.Wow) {
            tags = if (box == null) null else "1-${box.amount}抽中随机"
        } else if (product?.level == BoxLevelType.First) {
            // Without a box, First and Last fall back to 40 draws. Wow instead yields a null hint,
            // and that null later hides tv_level_desc.
            val frontTimes = box?.first_amount ?: 40
            tags = "前${frontTimes}抽中随机"
        } else if (product?.level == BoxLevelType.Last) {
            val rearTimes = box?.last_amount ?: 40
            // A tail of exactly one draw gets its own wording instead of a range.
            if (rearTimes == 1) {
                tags = "最后1抽获得"
            } else {
                tags = "后${rearTimes}抽中随机"
            }
        }

        // This runs after the count was made visible above, so hideLevel also hides the stock
        // count outside custom-level mode.
        if (hideLevel) {
            setVisible(R.id.tv_product_count, false)
            setVisible(R.id.iv_level_cover, false)
            setVisible(R.id.tv_level_desc, false)
        } else {
            setVisible(R.id.tv_level_desc, true)
            setVisible(R.id.iv_level_cover, true)
            if (tags == null) {
                setGone(R.id.tv_level_desc, false)
            } else {
                // setGone runs after setVisible, so it decides the final state. The hint is GONE
                // for every level other than the three special ones.
                setGone(R.id.tv_level_desc, true)
                setText(R.id.tv_level_desc, "$tags")
            }
        }

    }
    fun setHideLevel(hidden: Boolean) {
        hideLevel = hidden
    }
}
