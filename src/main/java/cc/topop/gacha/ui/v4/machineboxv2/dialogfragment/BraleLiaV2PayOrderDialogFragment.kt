/*
 * Bottom-sheet dialog that summarizes an unpaid order: its cover, name, quantity, unit and total
 * prices, discount and shipping reminder, plus a pay label built from the pay amount. newInstance
 * places the page data and pay callback directly into fields. initView looks up every view first
 * and runs the bind steps only when page data is present. Tapping the bottom container passes the
 * order's payOrderParams to the callback; the close icon dismisses the dialog.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrder
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.toMoneyWithMoneyLabelString
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.convertPrice
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.vo.BraleLiaV2PayOrderPageData
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4
import app.common.ui.TipSpanHelper

class BraleLiaV2PayOrderDialogFragment : BaseBottomDialogFragment() {

    private var pageData: BraleLiaV2PayOrderPageData? = null
    private var tvTotalAllowancePrice: TextView? = null
    private var payCallback: ((BraleLiaV2UnpaidOrder) -> Unit)? = null
    private var clBottom: ConstraintLayout? = null


    companion object {

        /**
         * Either argument may be null; with no data the views keep their layout defaults, and with
         * no callback a tap on the bottom area does nothing.
         */
        fun newInstance(
            data: BraleLiaV2PayOrderPageData?,
            payBtnClickListener: ((BraleLiaV2UnpaidOrder) -> Unit)?
        ): BraleLiaV2PayOrderDialogFragment {
            val fragment = BraleLiaV2PayOrderDialogFragment()
            fragment.pageData = data
            fragment.payCallback = payBtnClickListener
            return fragment
        }

    }


    override fun getLayout(): Int {
        return R.layout.dialog_fragment_machine_box_v2_pay_order
    }

    private lateinit var ivCover: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var tvBraleLiaName: TextView
    private lateinit var tvDiscountAmount: TextView

    private lateinit var tvShippingReminder: TextView
    private lateinit var tvNumberDescription: TextView

    private lateinit var tvPrice: TextView
    private lateinit var mCommitButton: GachaButtonViewV4
    private lateinit var tvProductTotalPrice: TextView


    /**
     * The lateinit views must all be assigned before the bind calls below, because those calls
     * dereference them directly and would throw if a lookup came later.
     */
    override fun initView() {
        tvTotalAllowancePrice = mContentView.findViewById(R.id.tv_total_allowance_price)
        clBottom = mContentView.findViewById(R.id.cl_bottom)

        ivCover = mContentView.findViewById(R.id.iv_cover)
        tvBraleLiaName = mContentView.findViewById(R.id.tv_machine_box_name)
        tvDiscountAmount = mContentView.findViewById(R.id.tv_discount_amount)

        tvShippingReminder = mContentView.findViewById(R.id.tv_shipping_reminder)
        tvNumberDescription = mContentView.findViewById(R.id.tv_number_description)

        tvProductTotalPrice = mContentView.findViewById(R.id.tv_product_total_price)
        tvPrice = mContentView.findViewById(R.id.tv_price)

        ivClose = mContentView.findViewById(R.id.iv_close)
        mCommitButton = mContentView.findViewById(R.id.button_commit)

        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        pageData?.let {
            LoadImageUtils.loadImage(ivCover, it.cellImage)
            TipSpanHelper.setTextWithTip(tvBraleLiaName, it.machineName, it.isFreeShipping)
            bindNumberDescription()
            bindShippingReminder()
            bindPrices()
            bindDiscount()
            bindBottomClickListener()
            bindCommitButton()
        }

    }

    /**
     * The label uses pay_amount, the amount actually charged, rather than total_amount; without
     * payOrderParams the button keeps its layout text.
     */
    fun bindCommitButton() {
        pageData?.payOrderParams?.let {
            val priceLabel = it.pay_amount
                .convertPrice()
                .toMoneyWithMoneyLabelString()
            mCommitButton.text = "确认上述信息并支付$priceLabel"
        }
    }

    /**
     * The listener is set on the whole bottom container, not on mCommitButton. It reads pageData
     * at tap time and invokes the callback only when both the order params and the callback are
     * non-null.
     */
    fun bindBottomClickListener() {
        clBottom?.setOnClickListener {
            pageData?.payOrderParams?.let {
                payCallback?.invoke(it)
            }
        }

    }

    /**
     * The flag is added after super.onStart(), when the dialog window exists, so the sheet can lay
     * out past the normal window limits.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * A missing order counts as a discount of 0. Zero or a negative total shows the no-discount
     * text, while a positive total shows its formatted amount after a minus sign. The view is
     * disabled in both cases.
     */
    fun bindDiscount() {
        val totalDiscount = pageData?.payOrderParams?.getTotalDiscount() ?: 0L
        tvDiscountAmount.isEnabled = false
        if (totalDiscount <= 0L) {
            tvDiscountAmount.setText("无优惠")
        } else {
            tvDiscountAmount.setText(
                "-${totalDiscount.convertPrice().toMoneyWithMoneyLabelString()}"
            )
        }
    }

    /**
     * With payCount 3 this builds "数量 x3". The size span is applied only to the "x3" part, using
     * the 10sp dimension converted to whole pixels.
     */
    private fun bindNumberDescription() {
        val count = "x${pageData?.payCount}"
        val covertLabel = "数量 $count"
        tvNumberDescription.text = GachaSpannableStringBuilder(covertLabel)
            .setSpanAllIndexForSizeSpan(
                resources.getDimension(R.dimen.textsize_10sp).toInt(),
                count
            )
            .build()
    }

    /**
     * Both prices go through convertPrice and the same money_label format string; the unit price
     * comes from price and the product total from total_amount.
     */
    private fun bindPrices() {
        pageData?.payOrderParams?.let {
            val price = it.price.convertPrice()
            tvPrice.text = String.format(resources.getString(R.string.money_label), price)
            tvProductTotalPrice.text =
                String.format(resources.getString(R.string.money_label), it.total_amount.convertPrice())
        }

    }

    /**
     * A null or empty reminder hides the view, and any other text is shown; the view is made
     * visible again here because it may have been hidden earlier.
     */
    private fun bindShippingReminder() {
        pageData?.shippingReminder?.let {
            if (it == "") {
                tvShippingReminder.gone()
            } else {
                tvShippingReminder.text = it
                tvShippingReminder.visible()
            }
        } ?: tvShippingReminder.gone()
    }
}
