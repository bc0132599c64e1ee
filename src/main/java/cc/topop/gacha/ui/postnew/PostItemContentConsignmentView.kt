/*
 * Fills a consignment card in a post from a PostContent: the caption, the trade-type backgrounds
 * and text, the cover image, the product name, the source name and the price. The constructor
 * inflates the layout into this view once, and bindContent can then be called again for each item.
 * Caption, name, source and price are shown or hidden on every call. The cover is only loaded when
 * coverImage is present, so a reused view keeps its old image when it is null. The card's target
 * URI is kept in mTargetUri for callers to read.
 */
package cc.topop.gacha.ui.postnew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostContent
import cc.topop.gacha.bean.responsebean.Reference
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostItemContentConsignmentViewBinding

class PostItemContentConsignmentView : ConstraintLayout {

    var mTargetUri: String? = null

    private val binding: ItemPostItemContentConsignmentViewBinding

    /**
     * Inflates with attachToParent set to true, so the binding's root views become children of
     * this layout.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemPostItemContentConsignmentViewBinding.inflate(inflater, this, true)
    }
    
    fun bindContent(content: PostContent?, mReference: Reference, hasCaption: Boolean) {
        val card = content?.card
        // Overwritten on every bind, and set to null when the content or card is missing.
        mTargetUri = card?.target_uri
        
        // caption
        if (hasCaption) {
            binding.tvCaption.visibility = View.VISIBLE
            binding.tvCaption.text = card?.title
        } else {
            binding.tvCaption.visibility = View.GONE
        }
        
        // mark
        binding.vBg.background = content?.tradeTypeBackground?.let { ContextCompat.getDrawable(context, it) }
        // Null content leaves no background, the same as the background above.
        binding.tvTradeTypeDesc.background = content?.tradeTypeDescBackground?.let {
            ContextCompat.getDrawable(context, it)
        }
        // text
        binding.tvTradeTypeDesc.text = content?.tradeTypeDescText
        // cover
        content?.coverImage?.let {
            LoadImageUtils.loadImage(binding.ivCover, it)
        }
        // product name
        if (card?.product_name != null) {
            binding.tvProductName.visibility = View.VISIBLE
            binding.tvProductName.text = card.product_name.toString()
        } else {
            binding.tvProductName.visibility = View.GONE
        }
        // source
        if (card?.machine_name != null) {
            binding.tvProductSourceName.visibility = View.VISIBLE
            binding.tvProductSourceName.text = card.machine_name.toString()
        } else {
            binding.tvProductSourceName.visibility = View.GONE
        }
        // price
        if (card?.price != null) {
            binding.tvProductPrice.visibility = View.VISIBLE
            // The text is the currency label string followed by ConvertUtil's formatted value; the
            // view is hidden when price is null.
            binding.tvProductPrice.text =
                resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(card.price ?: 0L)
        } else {
            binding.tvProductPrice.visibility = View.GONE
        }
    }

}
