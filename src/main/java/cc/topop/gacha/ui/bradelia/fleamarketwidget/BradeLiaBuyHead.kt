/*
 * Shows a product header with cover image, name, an optional source-topic row and a "from" price,
 * above a free-shipping notice whose visibility comes from the app config. The postage section is
 * decided once, at construction. The root click listener is wired at construction too, but it
 * reads `targetUri` only when clicked, so it does nothing until `bindProduct` stores a value.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBradeLiaBuyHeadBinding

class BradeLiaBuyHead : ConstraintLayout {
    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
    }

    /**
     * Passing `true` attaches the inflated layout as a child of this view. This initializer runs
     * after the logging `init` and before the secondary constructor body, so `binding` is ready
     * when the constructor wires listeners.
     */
    val binding : ItemBradeLiaBuyHeadBinding = ItemBradeLiaBuyHeadBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : super(context) {
        // `targetUri` is read at click time, not now. It is null until `bindProduct` sets it, so
        // earlier clicks are ignored.
        binding.rootLayout.setOnClickListener {
            targetUri?.let {
                RouterUtils.startActivity(context, it)
            }
        }

        // This is null when the application instance, its configs or the quantity is missing, and
        // then the whole postage frame is hidden. Otherwise the number feeds the description text;
        // for example, a quantity of 2 builds the text for 2.
        val count = GachaApplication.getInstance()?.configs?.free_shipping_quantity?.toInt()
        if (count != null) {
            binding.postagePawFrame.visibility = View.VISIBLE
            binding.postageDescText.text = GachaSpannableStringBuilder.getPostageDescForSecondBuy(count)
            binding.ruleText.text = GachaSpannableStringBuilder("包邮规则").setSpan(UnderlineSpan(), "包邮规则").build()
            binding.ruleText.setOnClickListener {
                RouterUtils.startActivity(context, getH5ActivityUrl(H5Constants.POSTAGE_RULE_ID))
            }
        } else {
            binding.postagePawFrame.visibility = View.GONE
        }
    }

    /**
     * Written by `bindProduct` and read by the root click listener.
     */
    var targetUri:String? = null
    fun bindProduct(product: BradeLiaMachineProduct,targetUri: String?){
        this.targetUri = targetUri
        LoadImageUtils.loadImage(binding.ivCover, product.image)
        binding.productNameText.text = product.product_name
        // The source row appears only for a non-null, non-empty name. Inside it, the arrow appears
        // only when `targetUri` is non-null and non-empty.
        if(product.source_name !=null && product.source_name!=""){
            binding.productSourceTopicLayout.visibility = View.VISIBLE
            binding.productSourceTopicText.text = product.source_name
            if(targetUri !=null && targetUri!=""){
                binding.sourceTopicArrow.visibility = View.VISIBLE
            }else{
                binding.sourceTopicArrow.visibility = View.GONE
            }
        }else{
            binding.productSourceTopicLayout.visibility = View.GONE
        }
        // The span covers the range 0 to 1, so only the first character (taken from
        // `gacha_money_label`) is drawn at the title font size. The price digits and the trailing
        // "起" keep the TextView's own size. `getDimension` returns pixels, which `toInt`
        // truncates.
        val priceString = resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(product.selling_price) + "起"
        binding.productPriceText.text =  SpannableStringBuilder(priceString).apply {
            setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title_1).toInt()),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
