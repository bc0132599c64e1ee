/*
 * A header view that shows a product's cover, name and price range and hosts two sort controls, a
 * price sort and an expiry sort. setData fills the views from a wanted-users response and builds
 * one price string. setSortViewItemClickListener wraps the caller's two listeners so that tapping
 * either control first resets the other control's status and then forwards the chosen direction.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaWantedUsersResponse
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBradeLiaWantedDealHeadViewBinding
import cc.topop.gacha.ui.bradelia.widget.OnTwoWaySortViewItemOnclickListener
import cc.topop.gacha.ui.bradelia.widget.TwoWaySortType

class BradeLiaWantedDealHeadView
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
    }

    // Inflating with attachToRoot set to true makes the layout's views children of this
    // ConstraintLayout itself; the init block above runs first, before this binding exists.
    private val binding: ItemBradeLiaWantedDealHeadViewBinding =
         ItemBradeLiaWantedDealHeadViewBinding.inflate(LayoutInflater.from(getContext()),this,true)


    fun setData(response: BradeLiaWantedUsersResponse) {
        LoadImageUtils.loadImage(binding.ivProductCover,response.product_image)
        binding.productNameText.text = response.product_name
        val moneyLabel = resources.getString(R.string.gacha_money_label)
        // A null price falls back to 0 before conversion, so a missing bound never throws.
        val minPrice = ConvertUtil.convertPrice(response.min_price?:0L)
        val maxPrice = ConvertUtil.convertPrice(response.max_price?:0L)
        // The converted strings are compared, not the raw cents, so two values that format
        // identically collapse to a single label plus price.
        val text = if (minPrice == maxPrice) {
            "$moneyLabel$minPrice"
        } else {
            "$moneyLabel$minPrice-$moneyLabel$maxPrice"
        }

        // The title-1 dimension is handed to the builder twice, once with the dash and once with
        // the money label, so those parts of the text get that size.
        binding.productPriceText.text = GachaSpannableStringBuilder(text)
            .setSpanAllIndexForSizeSpan(resources.getDimension(R.dimen.gacha_font_title_1).toInt(),"-")
            .setSpanAllIndexForSizeSpan(resources.getDimension(R.dimen.gacha_font_title_1).toInt(),moneyLabel)
            .build()
    }

    fun setSortViewItemClickListener(
        sortPriceViewClickListener: OnTwoWaySortViewItemOnclickListener,
        sortTimeViewClickListener: OnTwoWaySortViewItemOnclickListener
    ) {
        binding.priceSort.mOnTwoWaySortViewItemOnclickListener = (object : OnTwoWaySortViewItemOnclickListener{
            override fun onClick(type: TwoWaySortType) {
                // Passing null to the expiry sort resets it before the caller hears of the price
                // sort, so only the tapped control keeps a status.
                binding.expiredSort.setSortStatus(null)
                sortPriceViewClickListener.onClick(type)
            }
        })

        binding.expiredSort.mOnTwoWaySortViewItemOnclickListener = (object : OnTwoWaySortViewItemOnclickListener{
            override fun onClick(type: TwoWaySortType) {
                // Mirrors the price sort: the price control is reset with null before the time
                // listener runs.
                binding.priceSort.setSortStatus(null)
                sortTimeViewClickListener.onClick(type)
            }

        })


    }

}
