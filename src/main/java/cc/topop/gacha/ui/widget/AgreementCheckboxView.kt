/*
 * Shows an agreement checkbox beside a text whose user-protocol and after-sale-rules clauses are
 * blue and tappable, each opening its H5 page through the router. The inflated layout supplies
 * both child views, and initView wires them once from the constructor. Agreement state lives only
 * in the checkbox view's selected flag. The click listener flips it and setChecked writes it,
 * while isAgreed and checkAgreementWithToast read it.
 */
package cc.topop.gacha.ui.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LabelClickableSpan
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.ToastUtils

class AgreementCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val checkAgree: SelectCheckView
    private val tvAgreement: TextView


    private val SP_AGREEMENT_STATUS = "sp_agreement_status"

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_agreement_checkbox, this, true)
        checkAgree = view.findViewById(R.id.check_agree)
        tvAgreement = view.findViewById(R.id.tv_agreement)

        initView()
    }

    private fun initView() {
        // Each span is given the clause text rather than a position, so these clause strings are
        // what tie a span to its place in fullText.
        val fullText = context.getString(R.string.agreement_all_text)
        val protocolText = context.getString(R.string.agreement_user_protocol)
        val afterSaleText = context.getString(R.string.agreement_after_sale_rules)

        // 添加点击事件和样式
        val spannable = GachaSpannableStringBuilder(fullText)
        .setSpan(LabelClickableSpan {
            // The URL is resolved inside the click lambda, so it is computed at tap time, not when
            // the text is built.
            RouterUtils.startActivity(context, getH5ActivityUrl(H5Constants.Protocol_User))
        }, protocolText)
        .setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gacha_color_blue)), protocolText)
        .setSpan(LabelClickableSpan {
            RouterUtils.startActivity(context, getH5ActivityUrl(H5Constants.AFTER_SALE_PROTOCOL_ID))
        }, afterSaleText)
        .setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gacha_color_blue)), afterSaleText)



        tvAgreement.text = spannable.build()
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so both
        // clauses would stay inert.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // 点击勾选框时切换选中状态
        checkAgree.setOnClickListener {
            // Toggles from isSelected, the same flag isAgreed reads, so the shown state and the
            // reported agreement stay in step.
            checkAgree.setChecked(!checkAgree.isSelected)
        }

        // 初始化默认未选中
        checkAgree.setChecked(false)
    }

    /**
     * 检查协议勾选状态
     * 如果未选中，会显示 Toast 提示
     * @return 是否已同意协议
     */
    fun checkAgreementWithToast(): Boolean {
        // When unchecked this shows the agreement_toast_tip message and returns false; when
        // checked it shows nothing and returns true.
        val agreed = isAgreed()
        if (!agreed) {
            val errorMsg = context.getString(R.string.agreement_toast_tip)
            ToastUtils.showShortToast(errorMsg)
        }
        return agreed
    }

    /**
     * 获取当前勾选状态
     */
    fun isAgreed(): Boolean {
        return checkAgree.isSelected
    }

    /**
     * Goes through the same SelectCheckView.setChecked that user taps use, so isAgreed reflects it
     * right away.
     */
    fun setChecked(checked: Boolean) {
        checkAgree.setChecked(checked)
    }

}
