/*
 * Draws a two-tab header whose highlight, vSelectBg, slides between a left tab tied to the manghe
 * views and a right tab tied to the box views. Clicking vLeft or vRight calls selectLeft or
 * selectRight, which move the highlight and set position to 0 or 1; the click then notifies
 * mYearCardTabItemClickListener. setTabValue reads an AnnualCardResponse to pick the starting tab
 * without animation. It also sets each tab's action text to either an activate prompt or the
 * card's remaining amount with a currency icon. setState moves the highlight to the tab named by a
 * YearCardPosition.
 */
package cc.topop.gacha.ui.v4.yearcard.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.AnnualCardType
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.bean.responsev4.AnnualCardsItem
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemYearCardListTabViewBinding

class YearCardListTabView : ConstraintLayout {

    private val binding: ItemYearCardListTabViewBinding
    /**
     * 20dp converted to pixels. The highlight is pushed this far past the edge at both ends, e.g.
     * translationX is -spreadWidth when the left tab is selected.
     */
    var spreadWidth: Int = 0
    /**
     * Screen width in pixels; the right-hand offset is worked out from this rather than from this
     * view's own width.
     */
    var screenWidth: Float = 0f
    val TAG = "YearCardListTabView"

    /**
     * 0 for the left tab and 1 for the right, matching YearCardPosition. It is written inside the
     * posted block, so it still holds the old value right after selectLeft or selectRight returns.
     */
    var position = 0

    var mYearCardTabItemClickListener: YearCardTabItemClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TLog.d("viewBinding_log",javaClass.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemYearCardListTabViewBinding.inflate(inflater, this, true)

        screenWidth = DensityUtil.getScreenW(context).toFloat()
        spreadWidth = DensityUtil.dip2px(context, 20f)

        binding.vLeft.setOnClickListener {
            selectLeft()
            mYearCardTabItemClickListener?.onLeftItemClick()
        }
        binding.vRight.setOnClickListener {
            selectRight()
            mYearCardTabItemClickListener?.onRightItemClick()
        }
    }

    /**
     * Moves the highlight to the left tab and shows only the manghe bottom icon. Passing animation
     * as false jumps straight there; setTabValue and setState call it that way.
     */
    private fun selectLeft(animation: Boolean = true) {
        binding.vSelectBg.post {
            TLog.d(TAG,"select left")
            binding.ivMangheBottomIcon.visible()
            binding.ivBoxBottomIcon.gone()
            position = 0
            if (animation) {
                binding.vSelectBg.animate()?.translationX(0f - spreadWidth)?.setDuration(200)?.start()
            } else {
                binding.vSelectBg.translationX = 0f - spreadWidth
            }
        }
    }

    private fun selectRight(animation: Boolean = true) {
        binding.vSelectBg.post {
            TLog.d(TAG,"select right")
            // The work is posted so that vSelectBg has been measured before its width is read.
            // Example: a 1080px screen, a 500px highlight and a spreadWidth of 60px give
            // translationX 1080 - 500 + 60 = 640.
            val width = screenWidth - binding.vSelectBg.width
            if (animation) {
                binding.vSelectBg.animate()?.translationX(width + spreadWidth)?.setDuration(200)
                    ?.start()
            } else {
                binding.vSelectBg.translationX = width + spreadWidth
            }
            position = 1
            binding.ivMangheBottomIcon.gone()
            binding.ivBoxBottomIcon.visible()
        }
    }

    /**
     * Switches the box action to the activate prompt: 12sp text, no icon, and a click that calls
     * onActivateRight instead of selecting the tab. Each call replaces the previous click
     * listener.
     */
    fun setBoxActivateState() {
        binding.let {
            it.tvBoxAction.text = "去激活>>"
            it.tvBoxAction.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.textsize_12sp)
            )
            it.tvBoxAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            it.tvBoxAction.setOnClickListener {
                mYearCardTabItemClickListener?.onActivateRight()
            }
        }
    }

    /**
     * Same as setBoxActivateState but for the manghe action, whose click calls onGoActivateLeft.
     */
    fun setMangheActivateState() {
        binding.let {
            it.tvMangheAction.text = "去激活>>"
            it.tvMangheAction.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.textsize_12sp)
            )
            it.tvMangheAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            it.tvMangheAction.setOnClickListener {
                mYearCardTabItemClickListener?.onGoActivateLeft()
            }
        }
    }

    /**
     * Called only for an enabled card. It shows the card's residue_amount at 16sp with the box
     * currency icon, and a click selects the right tab and reports onRightItemClick, just like
     * tapping vRight.
     */
    private fun setBoxActionToBuy(item: AnnualCardsItem) {
        binding.let {
            it.tvBoxAction.text = item.card?.residue_amount.toString()
            it.tvBoxAction.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.textsize_16sp)
            )
            it.tvBoxAction.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.gacha_icon_v4_year_card_tab_beast_box_currency),
                null,
                null,
                null
            )
            it.tvBoxAction.setOnClickListener{
                selectRight()
                mYearCardTabItemClickListener?.onRightItemClick()
            }
        }
    }

    /**
     * Counterpart for the manghe action: shows the amount with the manghe currency icon, and a
     * click acts like tapping vLeft.
     */
    private fun setMangHeActionToBuy(item: AnnualCardsItem) {
        binding.let {
            it.tvMangheAction.text = item.card?.residue_amount.toString()
            it.tvMangheAction.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.textsize_16sp)
            )
            it.tvMangheAction.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.gacha_icon_v4_year_card_tab_manghe_currency),
                null,
                null,
                null
            )
            it.tvMangheAction.setOnClickListener {
                selectLeft()
                mYearCardTabItemClickListener?.onLeftItemClick()
            }
        }
    }

    /**
     * Tab choice: a null selectCard.first or a second value of 0 selects the left tab, and any
     * other second value, e.g. 1, selects the right. Neither move is animated.
     */
    fun setTabValue(annualCard: AnnualCardResponse) {
        if (annualCard.selectCard.first == null) {
            selectLeft(false)
        }else if (annualCard.selectCard.second == 0){
            selectLeft(false)
        }else {
            selectRight(false)
        }

        // Only the first card of each type is used. If the response has no card of that type, that
        // tab's action keeps whatever state it already had. A null card, or one whose isEnabled()
        // is not true, gets the activate prompt.
        annualCard.cards.filter { it.card_type == AnnualCardType.YEAR_CARD_MANGHE }.firstOrNull()?.let { info ->
            if (info.card == null) {
                setMangheActivateState()
            } else if (info.card?.isEnabled() == true) {
                setMangHeActionToBuy(info)
            } else {
                setMangheActivateState()
            }
        }

        // The same rule applies to the box card, which drives the right tab's action.
        annualCard.cards.filter { it.card_type == AnnualCardType.YEAR_CARD_BEASTBOX }.firstOrNull()?.let { info ->
            if (info.card == null) {
                setBoxActivateState()
            } else if (info.card?.isEnabled() == true) {
                setBoxActionToBuy(info)
            } else {
                setBoxActivateState()
            }
        }
    }

    /**
     * Jumps without animation; any value other than LEFT selects the right tab.
     */
    fun setState(mPosition: YearCardPosition) {
        when (mPosition){
            YearCardPosition.LEFT->{
                selectLeft(false)
            }
            else ->{
                selectRight(false)
            }

        }
    }


}
