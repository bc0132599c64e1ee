/*
 * Shows Balance, Alibaba and Wechat payment rows as cards and tracks one selected PayType, marked
 * by a highlighted background and a check icon. render first sets each row's visibility from the
 * supported channel list, then enables or greys out each row from renderState.disabledTypes, then
 * passes the default type to selectType. Clicks on enabled rows go through the same selectType
 * path. selectType is the only writer of currentSelectedType, and on each change it notifies
 * onPayTypeSelected, saves the choice through PayTypeStorage and then repaints every row.
 */
package cc.topop.gacha.ui.widget.pay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.databinding.ItemPaySelectForBgStyleBinding

import app.user.PayTypeStorage

/**
 * 基于背景高亮样式的支付方式选择器 View。
 *
 * 通过为当前选中的支付选项设置高亮背景（[R.drawable.gacha_shap_payment_select]）来指示选中状态，
 * 同时在选中项的右侧显示勾选图标。
 *
 * 相比 [PaySelectViewCheckBox] 的 CheckBox 样式，该样式适用于背景卡片风格的支付列表。
 *
 * 使用方式：
 * 1. 调用 [render] 初始化支持的支付渠道列表和渲染状态
 * 2. 调用 [updateBalanceText] 更新余额显示
 * 3. 设置 [onPayTypeSelected] 监听支付方式变更
 * 4. 调用 [getSelectPayType] 获取当前选中的支付方式
 */
class PaySelectViewBgStyle constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /** ViewBinding 实例 */
    private val binding = ItemPaySelectForBgStyleBinding.inflate(LayoutInflater.from(context), this, true)

    /** 当前选中的支付方式，默认为余额支付 */
    private var currentSelectedType: PayType = PayType.Balance

    /** 获取所有选中状态指示图标 */
    private fun getAllCheckMarks() = listOf(
        binding.balanceSelectRightIcon,
        binding.aliSelectRightIcon,
        binding.wechatSelectRightIcon,
    )

    /** 支付方式选项视图映射 */
    private fun getAllOptionViews() = mapOf(
        binding.clBalance to PayType.Balance,
        binding.clAli to PayType.Alibaba,
        binding.clWechat to PayType.Wechat,
    )

    /**
     * 内部选择支付方式，更新背景高亮和勾选图标
     */
    private fun selectType(payType: PayType) {
        // Re-selecting the current type does nothing, so the listener and PayTypeStorage are not
        // called again; since currentSelectedType starts as Balance, a render whose default is
        // Balance also returns here.
        if (currentSelectedType == payType) return
        currentSelectedType = payType
        // The listener runs after currentSelectedType is set but before the repaint below, so
        // getSelectPayType already returns the new type inside the callback.
        onPayTypeSelected?.invoke(payType)
        PayTypeStorage.save(context, payType)

        // 清除所有选项和勾选的高亮
        getAllOptionViews().forEach { (view, _) ->
            view.setBackgroundResource(R.drawable.gacha_shap_payment_unselected)
        }
        // Resetting every row before marking one leaves exactly one highlighted row and one
        // visible check mark.
        getAllCheckMarks().forEach { it.setVisibility(GONE) }

        // 设置选中项的高亮背景和勾选图标
        when (payType) {
            PayType.Balance -> {
                binding.clBalance.setBackgroundResource(R.drawable.gacha_shap_payment_select)
                binding.balanceSelectRightIcon.setVisibility(VISIBLE)
            }

            PayType.Alibaba -> {
                binding.clAli.setBackgroundResource(R.drawable.gacha_shap_payment_select)
                binding.aliSelectRightIcon.setVisibility(VISIBLE)
            }

            PayType.Wechat -> {
                binding.clWechat.setBackgroundResource(R.drawable.gacha_shap_payment_select)
                binding.wechatSelectRightIcon.setVisibility(VISIBLE)
            }

            else -> {}
        }
    }

    /** 当支付方式被选中时回调 */
    var onPayTypeSelected: ((PayType) -> Unit)? = null

    /**
     * 初始化点击监听器。
     * 为每个支付方式选项设置点击回调，忽略已禁用的选项。
     */
    private fun setupClickListeners() {
        // The isEnabled test runs inside the click, so the enabled state that render sets later is
        // honoured without registering the listeners again.
        getAllOptionViews().forEach { (view, payType) ->
            view.setOnClickListener { if (it.isEnabled) selectType(payType) }
        }
    }

    /**
     * 设置指定支付方式的启用/禁用状态。
     * 当禁用时，同步将对应的图标置灰。
     */
    private fun setTargetPayTypeEnable(target: View, isEnable: Boolean) {
        target.isEnabled = isEnable
        // The icon is found by the row's view id; a view with any other id only has its enabled
        // flag changed.
        val targetIcon = when (target.id) {
            R.id.cl_balance -> binding.balanceIcon
            R.id.cl_ali -> binding.aliIcon
            R.id.cl_wechat -> binding.payChatIcon
            else -> null
        }
        // setGray gets the inverse flag: disabling a row greys its icon, and enabling it removes
        // the grey.
        targetIcon?.setGray(!isEnable)
    }

    /**
     * 初始化点击监听。
     */
    init {
        // Listeners are attached once at construction and read the enabled state at click time, so
        // render can be called repeatedly.
        setupClickListeners()
    }

    /**
     * 获取当前选中的支付方式。
     */
    fun getSelectPayType() = currentSelectedType

    /**
     * 根据支付配置初始化选择器。
     *
     * 仅显示 [supportedChannels] 中包含的支付方式，不支持的自动隐藏。
     * 对配置中指定的禁用支付方式执行置灰和禁用操作。
     * 选中配置中的默认支付方式。
     *
     * @param supportedChannels 可用支付方式列表
     * @param renderState 渲染状态对象，包含禁用支付方式集合和默认选中支付方式
     */
    fun render(supportedChannels: List<PayType>, renderState: PaySelectionRenderState) {
        // Visibility and enabled state are set independently: for example, channels [Balance,
        // Wechat] with disabledTypes {Wechat} hide the Alibaba row and show the Wechat row greyed
        // out.
        getAllOptionViews().forEach { (view, payType) ->
            view.setVisibility(if (supportedChannels.contains(payType)) VISIBLE else GONE)
        }
        getAllOptionViews().forEach { (view, payType) ->
            setTargetPayTypeEnable(view, !renderState.disabledTypes.contains(payType))
        }
        // The default goes through selectType even if its row is hidden or disabled, because only
        // clicks check isEnabled.
        selectType(renderState.defaultSelectedType)
    }

    /**
     * 更新余额支付区域显示的余额文案。
     *
     * @param cent 余额数值
     */
    fun updateBalanceText(cent: Long) {
        // The cent amount is formatted by ConvertUtil.convertPrice and then placed into the
        // direct_buy_pay_text_price string.
        binding.balanceText.text =
            resources.getString(R.string.direct_buy_pay_text_price, ConvertUtil.convertPrice(cent))
    }
}
