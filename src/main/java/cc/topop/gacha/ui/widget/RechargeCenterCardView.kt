/*
 * Renders a recharge card showing a styled amount line, a company name and a contact line. A
 * second mode adds the card's face value, its remaining balance and its selection state. The
 * layout is inflated straight into this view, and the tip area is wired to open a web description
 * page. Callers use the three-argument setData to preview a top-up amount, or the six-argument one
 * for an owned card. In both, a text field is only overwritten when its argument is non-null, so
 * earlier text stays otherwise.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.LayoutRechargeCardBinding

class RechargeCenterCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init and used by both setData overloads to reach the child views.
     */
    private val binding: LayoutRechargeCardBinding

    init {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup Merge)")
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the layout's children directly to this
        // ConstraintLayout, so the binding must exist before the click listener below can be set.
        binding = LayoutRechargeCardBinding.inflate(inflater, this) // merge layout: added to parent
        // The tip area opens a web page whose URL comes from getH5ActivityUrl with the
        // Pay_Card_Desc key.
        binding.conRechargeTip.setOnClickListener {
            DIntent.showWebActivity(context, getH5ActivityUrl(H5Constants.Pay_Card_Desc))
        }
    }

    /**
     * Top-up preview: amount goes through ConvertUtil.convertPrice with true, then follows the 面值
     * prefix and the money label. Each size span is attached by naming the substring it styles, so
     * the prefix, the unit and the number can each get a different size. A null argument leaves
     * its view unchanged, so an item click can refresh only the amount.
     */
    fun setData(
        amount : Int? = null,
        company : String? = null,
        tel : String? = null) {

        amount?.let {
            val centPrice = ConvertUtil.convertPrice(it.toLong(), true)
            val priceUnit = resources.getString(R.string.gacha_money_label)
            val facePrice = "面值 ${priceUnit}$centPrice"
            val styledText = GachaSpannableStringBuilder(facePrice)
                .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_14sp).toInt()), "面值")
                .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.font_large_24).toInt()), priceUnit)
                .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_33sp).toInt()), centPrice)
                .build()
            binding.tvFaceValue.text = styledText
        }

        company?.let {
            binding.tvCompany.text = it
        }

        tel?.let {
            // The phone value is formatted into company_contact_placeholder, so that resource
            // needs exactly one placeholder for it.
            binding.tvContact.text =
                String.format(context.getString(R.string.company_contact_placeholder), it)
        }
    }

    /**
     * Owned-card display: faceValue is written to tvCardValue and cardBalance to tvFaceValue, with
     * the number bolded in each. cardBalance has no default, so callers must always pass it, even
     * as null.
     */
    fun setData(
        faceValue: Long? = null,
        company: String? = null,
        tel: String? = null,
        cardBalance: Int?,
        isSelectCard : Boolean? = false ,
        isSelected : Boolean? = false
    ) {

        val priceUnit = resources.getString(R.string.gacha_money_label)
        // Only this overload makes the card value and consume tip visible; the three-argument one
        // never touches them, so they keep their previous visibility there.
        binding.tvCardValue.setVisibility(VISIBLE)
        binding.tvConsumeTip.setVisibility(VISIBLE)

        faceValue?.let {
            val centPrice = ConvertUtil.convertPrice(it.toLong(), true)
            val facePrice = "面值 ${priceUnit}$centPrice"
            val styledText = GachaSpannableStringBuilder(facePrice)
                .setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_14sp).toInt()),
                    priceUnit
                )
                .setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_10sp).toInt()),
                    "面值"
                )
                .setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()),
                    centPrice
                )
                .setSpanAllIndexForBoldSpan(centPrice)
                .build()
            binding.tvCardValue.text = styledText
        }

        cardBalance?.let {
            val centPrice = ConvertUtil.convertPrice(it.toLong(), true)
            val remainValue = "余额 ${priceUnit}$centPrice"
            val styledText = GachaSpannableStringBuilder(remainValue)
                .setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()),
                    priceUnit
                )
                .setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_14sp).toInt()),
                    "余额"
                )
                .setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_33sp).toInt()),
                    centPrice
                )
                .setSpanAllIndexForBoldSpan(centPrice)
                .setSpanAllIndexForBoldSpan(priceUnit)
                .build()
            binding.tvFaceValue.text = styledText
        }

        company?.let {
            binding.tvCompany.text = it
        }

        tel?.let {
            binding.tvContact.text =
                String.format(context.getString(R.string.company_contact_placeholder), it)
        }

        // Both flags are compared with true, so null behaves like false. In selection mode the
        // check view and the two masks follow isSelected and the balance; otherwise all three are
        // hidden.
        if (isSelectCard == true) {// 是否为选择卡片
            binding.selectCheckView.visible()

            if (isSelected == true) {
                binding.selectCheckView.setChecked(true)
                // 被选中
                binding.vMask.visible()
            } else {
                binding.selectCheckView.setChecked(false)
                // 未被选中
                binding.vMask.gone()
            }

            // 余额为 0 时显示禁用遮罩
            if (cardBalance != 0) {
                // 可用
                binding.rivMask.gone()
            } else {
                // 禁用
                binding.rivMask.visible()
            }
        } else {
            binding.rivMask.gone()
            binding.vMask.gone()
            binding.selectCheckView.gone()
        }
    }
}
