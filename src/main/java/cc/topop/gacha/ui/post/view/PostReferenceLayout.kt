/*
 * Shows a referenced item inside a post: its title, a price with the numeric part enlarged, and a
 * rounded cover image. Clicking it records statistics and then routes to the item's uri. The
 * layout is inflated once in the constructor and attached to this view, and setData can be called
 * repeatedly to rebind it.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.utils.parseLinkType
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Reference
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemPostReferenceLayoutBinding

class PostReferenceLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding: ItemPostReferenceLayoutBinding


    init {
            TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
            val inflater = LayoutInflater.from(context)
            // With attachToParent true, the inflated views are added directly under this
            // ConstraintLayout.
            binding = ItemPostReferenceLayoutBinding.inflate(inflater, this, true)
    }

    fun setData(reference: Reference?) {
        // With a null title, the name is hidden and the click listener, price and cover are cleared.
        if (reference?.title == null){
            binding.machineName.visibility = View.GONE
            binding.container.setOnClickListener(null)
            binding.machinePrice.text = ""
            binding.ivCoverReference.setImageDrawable(null)
        }else{
            binding.machineName.visibility = View.VISIBLE
            binding.machineName.text = reference.title
            // The lambda captures reference, so a later setData replaces the listener with one for
            // the new item.
            binding.container.setOnClickListener {
                    StatisticsUtils.eventCircleRelateTap(context)
                // The pair's first part is passed as the link type, and its second part is
                // converted to an Int id, or 0 when null. A non-numeric id throws inside the try,
                // which skips only the statistics call; navigation still runs.
                val typeId = reference.uri?.parseLinkType()
                if (typeId != null) {
                    val localId = typeId.second
                    try {
                        val linkType = typeId.first
                        StatisticsUtils.circleRelateClick(linkType, localId?.toInt() ?: 0)
                    }catch (e:Throwable){
                    }
                }
                RouterUtils.startActivity(context, reference.uri)
            }

            val price = ConvertUtil.convertPrice(reference.price)
            // The label comes first, then the price. For example, a one-character label and a
            // price of "9.9" put the larger span over indices 1 to 4.
            val fullPrice = resources.getString(R.string.gacha_money_label)+price
            val content = SpannableStringBuilder(fullPrice)
            try {
                // The search is case-sensitive from the start, so if the label itself contains the
                // price text, the span lands on that first match. If setSpan throws, the price is
                // shown without the size span.
                val start = fullPrice.indexOf(price, 0, false)
                content.setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.font_large_20).toInt()),
                    start,
                    start + price.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }catch (e:Throwable){
            }
            binding.machinePrice.text = content

            val cover = reference.image
            // A null image leaves the view's current drawable in place.
            cover?.let { LoadImageUtils.loadRoundImage(binding.ivCoverReference, it) }
        }

    }
}
