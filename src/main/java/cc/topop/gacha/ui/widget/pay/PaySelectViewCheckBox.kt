/*
 * Shows Balance, Alibaba, Wechat and UnaliPay rows, each with a check box, and keeps one box
 * checked as the current payment choice. The constructor reads a PayConfigType from XML
 * attributes, checks Balance and wires each row's click. Each click unchecks all boxes, checks its
 * own, notifies mOnItemCheckListener and saves the type in PayTypeStorage. The constructor also
 * starts the balance load and asks PayConfigManager for supported channels. Channel lists from
 * that request or from setPayType pass through setItemStatus, which shows or hides rows and then
 * calls selectThirdPay to restore a saved type. isInitConfig, set by setPayType, makes any later
 * PayConfigManager result be ignored.
 */
package cc.topop.gacha.ui.widget.pay

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.expand.getActivity
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.payconfig.PayConfigManager
import cc.topop.gacha.common.utils.payconfig.PayConfigType
import cc.topop.gacha.databinding.ItemPaySelectBinding

import app.user.BalanceRepository
import app.user.PayTypeStorage

/**
 * 支付方式选择器 -- 带 CheckBox 样式的支付方式列表。
 *
 * 该控件展示余额、支付宝、微信、UnaliPay 等多种支付方式，
 * 每种支付方式以独立的列表项呈现，并以 CheckBox 指示选中状态。
 *
 * 支持通过 [supportChannles] 控制哪些支付方式可见，
 * 并通过 [mConfigType] 获取当前支付渠道配置。
 *
 * 使用方式：
 * 1. 在布局中引入该控件
 * 2. 通过 [mOnItemCheckListener] 设置支付方式选中回调
 * 3. 调用 [selectPayType] 获取当前用户选中的支付方式
 */
class PaySelectViewCheckBox : ConstraintLayout {

    /** 支付方式选中回调接口 */
    var mOnItemCheckListener: OnItemCheckListener? = null

    /** 是否已进行初始化配置，防止重复加载 */
    var isInitConfig = false

    /** 支持的支付渠道列表 */
    var supportChannles = ArrayList<PayType>().apply {
        // Balance is in the list before any configured channel, so it stays at index 0 unless
        // setPayType clears the list; setItemStatus only appends.
        add(PayType.Balance)
    }

    /** 支付渠道配置类型，从 XML 属性初始化 */
    lateinit var mConfigType: PayConfigType

    /** CheckBox 样式的支付方式列表项布局 */
    private val binding: ItemPaySelectBinding = run {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup)")
        ItemPaySelectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // A null TypedArray or an absent attribute yields 0, which is passed to
        // PayConfigType.build.
        val array: TypedArray? = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.PaySelectViewBgStyle
        )

        // 从属性中获取支付配置类型
        mConfigType = PayConfigType.build(
            array?.getInt(
                R.styleable.PayLayout_pay_config_type,
                0
            ) ?: 0
        )

        // Recycling returns the TypedArray to the framework, so the array must not be read after
        // this line.
        array?.recycle()

        // Balance starts checked, matching the single Balance entry in supportChannles before any
        // config arrives.
        binding.balanceCheckView.isChecked = true
        binding.aliCheckView.isChecked = false
        binding.wechatCheckView.isChecked = false
        binding.unaliCheckView.isChecked = false

        // Every row click follows the same order: clear all boxes, check its own, notify the
        // listener, then save the type so that selectThirdPay can restore it later.
        binding.clBalance.setOnClickListener {
            setAllUnCheck()
            binding.balanceCheckView.isChecked = true
            mOnItemCheckListener?.onItemCheck(PayType.Balance)
            PayTypeStorage.save(context, PayType.Balance)
        }

        binding.clAli.setOnClickListener {
            setAllUnCheck()
            binding.aliCheckView.isChecked = true
            mOnItemCheckListener?.onItemCheck(PayType.Alibaba)
            PayTypeStorage.save(context, PayType.Alibaba)
        }

        binding.clWechat.setOnClickListener {
            setAllUnCheck()
            binding.wechatCheckView.isChecked = true
            mOnItemCheckListener?.onItemCheck(PayType.Wechat)
            PayTypeStorage.save(context, PayType.Wechat)
        }
        binding.clUnalipay.setOnClickListener {
            setAllUnCheck()
            binding.unaliCheckView.isChecked = true
            mOnItemCheckListener?.onItemCheck(PayType.UnaliPay)
            PayTypeStorage.save(context, PayType.UnaliPay)
        }
        //加载余额并显示
        setDefaultPrice(context)
        //根据配置读取渠道信息
        context?.asActivity()?.let {
            // The callback can arrive after setPayType has run; the isInitConfig check then keeps
            // that explicit list from being overwritten. The request is made only when the context
            // resolves to an activity.
            PayConfigManager()
                .setPayConfigType(mConfigType)
                .getPaySupportChannel(it) { payChannel ->
                    if (!isInitConfig) {
                        setItemStatus(payChannel)
                    }
                }
        }
    }

    //选中指定支付方式
    private fun selectPayType(selectPayType: PayType) {
        // UnionPay has no row here, so selecting it leaves every box unchecked after the reset in
        // selectThirdPay; any other type not listed checks Balance.
        when (selectPayType) {
            PayType.Wechat -> binding.wechatCheckView.isChecked = true
            PayType.Alibaba -> binding.aliCheckView.isChecked = true
            PayType.UnionPay -> {}
            PayType.UnaliPay -> binding.unaliCheckView.isChecked = true
            else -> {
                binding.balanceCheckView.isChecked = true
            }
        }
    }

    //加载余额并设置显示
    private fun setDefaultPrice(context: Context) {
        // The subscription is added to the base activity's disposables; when the context has no
        // base activity, no balance is loaded and the text stays as laid out.
        context.getActivity()?.asBaseActivity()?.run {
            addDisposable(BalanceRepository.loadBalance().subscribe {
                setPrice(ConvertUtil.convertPrice(it.cent))
            })
        }
    }

    //设置支付渠道显示
    private fun setItemStatus(payType: List<PayType?>) {
        // Null entries are skipped; non-null ones are appended without removing earlier entries,
        // so a type already present is added again.
        for (value in payType)
            if (value != null) supportChannles.add(value)

        setShowOrGonePayStatus(binding.clWechat, supportChannles.contains(PayType.Wechat))
        setShowOrGonePayStatus(binding.clBalance, supportChannles.contains(PayType.Balance))
        setShowOrGonePayStatus(binding.clAli, supportChannles.contains(PayType.Alibaba))
        setShowOrGonePayStatus(binding.clUnalipay, supportChannles.contains(PayType.UnaliPay))
        // Selection is recomputed after every visibility change, so the checked box follows the
        // new channel list.
        selectThirdPay()
    }

    //支付渠道显示
    private fun setShowOrGonePayStatus(targetPay: ConstraintLayout, isShow: Boolean) {
        if (isShow)
            targetPay.setVisibility(VISIBLE)
        else
            targetPay.setVisibility(GONE)
    }

    /**
     * enable balance Pay
     */
    fun enAbleBalance(able: Boolean) {
        // Only the row's enabled flag and its text colours change; the check box is left alone, so
        // a checked Balance stays checked when disabled.
        if (able) {
            binding.clBalance.isEnabled = true
            binding.balancePayText.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            binding.balanceText.setTextColor(resources.getColor(R.color.gacha_color_font_dark))

        } else {
            binding.clBalance.isEnabled = false
            binding.balancePayText.setTextColor(resources.getColor(R.color.gacha_color_gray))
            binding.balanceText.setTextColor(resources.getColor(R.color.gacha_color_gray))

        }

    }

    val selectPayType: PayType
        /**
         * @return 获取用户选择的 pay type
         */
        get() {
            // Boxes are tested in the order Balance, Alibaba, Wechat, UnaliPay through isSelected,
            // and the first true one wins; if none is selected the result is Balance.
            when {
                binding.balanceCheckView.isSelected -> return PayType.Balance
                binding.aliCheckView.isSelected ->return PayType.Alibaba
                binding.wechatCheckView.isSelected -> return PayType.Wechat
                binding.unaliCheckView.isSelected -> return PayType.UnaliPay
            }
            return PayType.Balance
        }

    /**
     * 选中 balance pay
     */
    fun selectBalancePay() {
        setAllUnCheck()
        binding.balanceCheckView.isChecked = true
    }

    /**
     * 选中 第三方支付
     *
     * 读取用户最后一次保存的支付方式
     *  1.支持的渠道中包含保存的支付方式，选中保存的支付方式
     *  2.否则从上到下选中第一个渠道
     *  3.没有渠道，就选中余额支付
     */
    fun selectThirdPay() {
        setAllUnCheck()
        val lastSavePayType = PayTypeStorage.load(context)
        //支持的渠道中包含保存的支付方式，选中保存的支付方式
        if (supportChannles.contains(lastSavePayType)){
            selectPayType(lastSavePayType)
            // 否则从上到下选中第一个渠道
        }else if(supportChannles.size>0){
            selectPayType(supportChannles[0])
            // 没有渠道，就选中余额支付
        }else{
            // Reached only when the list is empty, such as after setPayType cleared it and every
            // string mapped to null.
            binding.balanceCheckView.isChecked = true
        }
    }

    /**
     * set all pay false
     */
    fun setAllUnCheck() {
        binding.balanceCheckView.isChecked = false
        binding.aliCheckView.isChecked = false
        binding.wechatCheckView.isChecked = false
        binding.unaliCheckView.isChecked = false
    }

    /**
     * @param payChannels 渠道配置
     * 根据配置显示相关支付渠道
     */
    fun setPayType(payChannels: List<String>) {
        // Unlike the constructor's request, this path clears supportChannles first, so Balance is
        // listed only if one of the strings maps to it.
        val payTypeEnum = mutableListOf<PayType?>()
        for (value in payChannels) {
            payTypeEnum += PayType.buildPayType(value)
        }
        supportChannles.clear()
        setItemStatus(payTypeEnum)
        // Set after the list is applied, so a PayConfigManager result that arrives later is
        // dropped.
        isInitConfig = true
    }

    /**
     * 设置显示的价格文案
     */
    fun setPrice(price: String) {
        // price is inserted as given; setDefaultPrice passes it already formatted by
        // ConvertUtil.convertPrice.
        binding.balanceText.text =
            resources.getString(R.string.direct_buy_pay_text_price, price)
    }


}
