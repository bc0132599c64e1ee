/*
 * Shows a bottom payment panel for a finished discount. It has a pay channel picker and a commit
 * button, and it renders a struck-through normal price next to a member-adjusted floor price. The
 * chosen payment goes back to the caller through mListener. At construction the commit button is
 * tied to the current activity, and a PaySelectionCoordinator is bound to the picker for shop pay
 * channels; detaching from the window unbinds it. showDiscount stores the discountId that the
 * commit click later reads, and it pushes the payable price into the coordinator.
 */
package cc.topop.gacha.ui.brivitix.view.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.priceToDiscountPrice
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.payconfig.PayConfigType
import cc.topop.gacha.databinding.ItemHelperDiscountCompleteBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitInfo
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayListner
import cc.topop.gacha.ui.widget.pay.PaySelectionCoordinator

class HelperDiscountComplete(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup)")
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding and
     * payCoordinatorLazy must stay above the second init block, which reads both.
     */
    private val binding: ItemHelperDiscountCompleteBinding =
        ItemHelperDiscountCompleteBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first access, which happens in the init block below; onDetachedFromWindow and
     * showDiscount then use that same instance.
     */
    private val payCoordinatorLazy = lazy { createPayCoordinator() }

    private val payCoordinator: PaySelectionCoordinator
        get() = payCoordinatorLazy.value

    private fun createPayCoordinator() = PaySelectionCoordinator()

    /**
     * Set by showDiscount and read on each commit click; a click before showDiscount sends null.
     */
    var discountId:Long ? = null

    var mListener: MachinePayListner? = null

    init {
        // Uses the activity that AppActivityManager reports as current, not this view's context,
        // and the cast requires it to be a BaseActivity.
        val activity = AppActivityManager.getAppManager().currentActivity() as BaseActivity
        binding.layoutBottom.btnCommit.attachActivity(activity, resources.getString(R.string.ok))
        payCoordinator.attachView(binding.psvView)
        payCoordinator.initPaySupportChannel(PayConfigType.TYPE_SHOP)

        // Each click builds fresh commit info from the picker's current selection and the latest
        // discountId; nothing is sent if no listener is set.
        binding.layoutBottom.btnCommit.setOnClickListener {
            val info = MachinePayCommitInfo(
                1,
                binding.psvView.getSelectPayType(),
                null,
                false,
                discountId
            )
            mListener?.onCommit(info)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the picker view from the coordinator; attachView is only called in init.
        payCoordinator.detachView()
    }

    fun showDiscount(discountBase: Long, normalPrice: Long, lowestPrice: Long, discountId: Long?, isGacha: Boolean ?, customerRule: MemberRule ?) {
        this.discountId = discountId;
        // The description arrives by callback, and an isGacha of null is treated as false when
        // choosing the gacha text.
        TipsConfigsManager.getTipsConfigs(this.context.asActivity(), object : TipsConfigsContract.IView {
            override fun onGetTipsConfigsResult(response: TipsConfigsResponse?) {
                if (context != null){
                    binding.tvPayDescription.setText(response?.tips?.getGachaBuyJson(isGacha == true))
                }
            }
        })

        val gachaLabel = resources.getString(R.string.gacha_money_label)
        val normalPriceStr = gachaLabel + "${ConvertUtil.convertPrice(normalPrice)}"
        // The member discount_rate is applied to lowestPrice for display only, while normalPrice
        // is shown unchanged.
        val discountPriceStr = gachaLabel + "${ConvertUtil.getPriceWithDiscount(lowestPrice, customerRule?.discount_rate)}"

        val lowestPriceTxt = "底价: ${discountPriceStr} ${normalPriceStr}"
        binding.layoutBottom.tvLowestPrice.setText(
            SpannableStringBuilder(lowestPriceTxt)
                .apply {
                    // Span ranges come from indexOf on the built text; if one span fails, it and
                    // the spans after it are skipped, but the text is still set.
                    runCatching {
                        val lowestPriceStart = lowestPriceTxt.indexOf(discountPriceStr)
                        setSpan(
                            TextAppearanceSpan(context, R.style.DiscountHelpPrice),
                            lowestPriceStart,
                            lowestPriceStart + discountPriceStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val normalPriceStart = lowestPriceTxt.indexOf(normalPriceStr)
                        setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                            normalPriceStart,
                            normalPriceStart + normalPriceStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StrikethroughSpan(),
                            normalPriceStart,
                            normalPriceStart + normalPriceStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
        )
        // The coordinator's price matches the displayed floor: lowestPrice when there is no member
        // rate, otherwise lowestPrice passed through priceToDiscountPrice with that rate.
        if (customerRule?.discount_rate == null){
            payCoordinator.setBuyPrice(lowestPrice)
        }else{
            payCoordinator.setBuyPrice(lowestPrice.priceToDiscountPrice(customerRule.discount_rate))
        }
    }
}
