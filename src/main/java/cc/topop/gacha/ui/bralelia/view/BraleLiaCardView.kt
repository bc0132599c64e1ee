/*
 * Shows a cover image, a name and a capped count, with the image and name read from XML attributes
 * at construction.
 */
package cc.topop.gacha.ui.bralelia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBraleLiaCardDefaultBinding

class BraleLiaCardView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private val binding: ItemBraleLiaCardDefaultBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        ItemBraleLiaCardDefaultBinding.inflate(LayoutInflater.from(getContext()), this)
    }
    var mCardSrc: Int = 0
    var mCardName: String? = ""

    init {
        // card_src falls back to gacha_icon_box_show_card and card_name may be null. The
        // TypedArray is recycled before its values are applied to the views.
        context.obtainStyledAttributes(attributeSet, R.styleable.BraleLiaCardView, 0, 0)
            .apply {
                mCardSrc = getResourceId(
                    R.styleable.BraleLiaCardView_card_src,
                    R.mipmap.gacha_icon_box_show_card
                )
                mCardName = getString(R.styleable.BraleLiaCardView_card_name)
                recycle()
            }
        binding.ivCoverImage.setImageResource(mCardSrc)
        binding.tvCardName.text = mCardName
    }

    fun setCardCount(count: Int?) {
        // A null count shows as 0, and anything above 99 is capped: 150 shows "99+" while 99 shows
        // "99".
        if ((count ?: 0) > 99) {
            binding.tvCardNumber.text = "99+"
        } else {
            binding.tvCardNumber.text = (count ?: 0).toString()
        }
    }

    /**
     * Passes true to the setGray extension on the current cover image.
     */
    fun setGray(resource: Int) {
        binding.ivCoverImage.setGray(true)
    }

    fun setNoGray(resource: Int) {
        binding.ivCoverImage.setImageResource(resource)
    }

}
