/*
 * A quantity picker dialog for exchanging an item. setBean derives the allowed range and the
 * over-limit toast from the item's purchase limit, remaining stock and a fixed cap. initView then
 * builds the layout and wires the edit text, plus, minus and confirm buttons. Every count change
 * goes through the text watcher, which clamps the value, stores it in mCurrentCount, rescales the
 * price view and recolours the steppers; the buttons only call setText. The builder setters must
 * run before initView, which reads the bean, count and flags once.
 */
package cc.topop.gacha.ui.mine.exchange

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import exchange.ExchangeBean
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.disableButton
import cc.topop.gacha.common.expand.enableButton
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.AgreementCheckboxView
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.ExPointMoneyView

class ExchangeDialogFragment : AlertDialogFragmentNew() {


    private val mDefaultValue: Int  //默认值
    /**
     * Fixed ceiling of 50 per single exchange, applied by the min() chains in setBean.
     */
    private val mLimitCap: Int    //限制上限
    var mMinCount: Int     //限制最小值
        private set
    /**
     * Upper bound for the count; 0 means the watcher, plus button and stepper colours enforce no
     * upper bound.
     */
    var mMaxCount: Int     //限制最大值
        private set

    var mCurrentCount = 0 //当前值
    var mBean: ExchangeBean? = null
        private set

    private var mLimitMessage: String  //限制提示消息

    /**
     * Assigned in initView, so reading it earlier throws; the watcher re-attaches itself through
     * this field after rewriting the text.
     */
    lateinit var mTextWatcher: TextWatcher

    private var mShowDigitalTip = false

    var mAgreementRequired = true
        private set

    var mSelectCompleteListener: SelectCompleteListener? = null
        private set


    /**
     * Starts as range 1..1 with count 1 until setBean replaces the maximum and resets the count.
     */
    init {
        //设置默认值
        mDefaultValue = 1
        //设置上限值
        mLimitCap = 50

        //设置最小值
        mMinCount = 1
        mMaxCount = mMinCount
        mCurrentCount = mMinCount

        //设置默认提示值
        mLimitMessage = "到达上限"

    }


    override fun initView() {
        super.initView()
        setContentDismiss(false)

        mLinearLayoutContainer?.removeAllViews()

        val v = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_exchange, null)

        val epmvMoney = v.findViewById<ExPointMoneyView>(R.id.epmv_money)
        val ivAdd = v.findViewById<ImageView>(R.id.iv_add)
        val ivSub = v.findViewById<ImageView>(R.id.iv_sub)
        val etValue = v.findViewById<EditText>(R.id.et_vaule)
        val tvLimitDesc = v.findViewById<TextView>(R.id.tv_limit_desc)
        val digitalTipView = v.findViewById<TextView>(R.id.tv_digital_tip_desc)
        if (mShowDigitalTip) {
            digitalTipView?.visible()
            (kotlin.runCatching { requireActivity() as BaseActivity }.getOrNull())?.let {
                TipsConfigsManager.getTipsConfigs(it, DigitalTipsConfigCallback(digitalTipView))
            }
        } else {
            digitalTipView?.gone()
        }


        // Set before the watcher is attached, so it does not fire; the price view shows unit
        // prices, which match because the count starts at 1.
        etValue.setText(mCurrentCount.toString())
        epmvMoney?.setData(mBean?.points, mBean?.gold, false)

        epmvMoney?.setTextSize(resources.getDimension(R.dimen.textsize_14sp))

        mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(s: Editable) {

                TLog.d("count_value ", "最大值=$mMaxCount 最小值=$mMinCount")

                // An empty field leaves mCurrentCount at its last value; only the disabled confirm
                // button guards it.
                if (s.isEmpty()) {
                    ivSub.setColorFilter(resources.getColor(R.color.gacha_color_gray))

                    mTvConfirm?.disableButton()

                } else {
                    mTvConfirm?.enableButton()

                    // A value equal to the minimum is also rewritten; with min 1, typing "0"
                    // becomes "1".
                    if (s.toString().toLong().compareTo(mMinCount) <= 0) {
                        mCurrentCount = mMinCount
                        // Detaching first stops clear/append from re-entering afterTextChanged;
                        // the watcher is reattached once the text is replaced.
                        etValue?.removeTextChangedListener(this)
                        s.clear()
                        s.append(mMinCount.toString())
                        etValue.addTextChangedListener(mTextWatcher)

                    } else if (s.toString().toLong().compareTo(mMaxCount) >= 0 && mMaxCount > 0) {

                        mCurrentCount = mMaxCount
                        etValue?.removeTextChangedListener(this)
                        s.clear()
                        s.append(mMaxCount.toString())
                        etValue.addTextChangedListener(mTextWatcher)


                    } else {
                        mCurrentCount = s.toString().toLong().toInt()
                    }

                    // Totals are unit price times count, e.g. 10 points per item at count 3 shows
                    // 30.
                    epmvMoney?.setData(
                        (mBean?.points ?: 0) * mCurrentCount, (mBean?.gold ?: 0) * mCurrentCount, false
                    )

                    updateStepperColors(ivSub, ivAdd)
                }
            }


        }

        etValue.addTextChangedListener(mTextWatcher)
        updateStepperColors(ivSub, ivAdd)


        ivAdd.setOnClickListener {
            onIncreaseClick(etValue, it)
        }

        ivSub.setOnClickListener {
            onDecreaseClick(etValue, it)
        }

        mLinearLayoutContainer?.addView(v, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })

        val agreementView = v.findViewById<AgreementCheckboxView>(R.id.agreement_view)
        if (mAgreementRequired) {
            agreementView?.visible()
        } else {
            agreementView?.gone()
        }

        setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                dismissAllowingStateLoss()
            }

            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                // The agreement only blocks confirm when its view exists; a failed check returns
                // without dismissing.
                if (mAgreementRequired && agreementView != null && !agreementView.checkAgreementWithToast()) {
                    return
                }

                // Gold comes first and points second, the reverse of the argument order used for
                // setData.
                mSelectCompleteListener?.onSelectComplete(
                    (mBean?.gold ?: 0) * mCurrentCount,
                    (mBean?.points ?: 0) * mCurrentCount,
                    mCurrentCount
                )
                dismissAllowingStateLoss()
            }

        })

        // The note appears only for items with a positive per-person purchase limit.
        if ((mBean?.purchaseLimit ?: 0) > 0) {
            tvLimitDesc?.visibility = View.VISIBLE
            tvLimitDesc?.text =
                "注：此商品单人限购${mBean?.purchaseLimit ?: 0}件，您已兑换${mBean?.redeemCount ?: 0}件"
        } else {
            tvLimitDesc?.visibility = View.GONE
        }
    }

    override fun isShowStatusBar() = false

    override fun onClickComfirm() {
        // Routes the confirm action to the listener installed in initView.
        mOnAlertBtnClickListener?.onConfirmBtnClick(this)
    }

    private fun onIncreaseClick(et: EditText, view: View?) {
        // At the maximum this shows the message chosen in setBean; a zero maximum never blocks.
        if ((mCurrentCount + 1) > mMaxCount && mMaxCount != 0) {
            ToastUtils.showShortToast(mLimitMessage)
            return
        }
        ++mCurrentCount
        // setText fires the watcher, which clamps the value and updates the totals and colours.
        et.setText(mCurrentCount.toString())
        et.setSelection(et.text.toString().length) //设置光标置尾
    }

    private fun onDecreaseClick(et: EditText, view: View?) {
        // The count never drops below mMinCount; at the minimum only a toast is shown.
        if ((mCurrentCount - 1) >= mMinCount) {
            --mCurrentCount
            et.setText(mCurrentCount.toString())
            et.setSelection(et.text.toString().length) //设置光标置尾
        } else {
            ToastUtils.showShortToast("兑换数量不可为0")
        }
    }

    private fun updateStepperColors(subView: ImageView, plusView: ImageView) {
        // Minus is greyed at or below the minimum; plus is greyed only at or above a nonzero
        // maximum.
        if (mCurrentCount <= mMinCount) {
            subView.setColorFilter(resources.getColor(R.color.gacha_color_gray))
        } else {
            subView.setColorFilter(resources.getColor(R.color.gacha_color_font_dark))
        }

        if (mMaxCount == 0) {
            plusView.setColorFilter(resources.getColor(R.color.gacha_color_font_dark))
        } else if (mCurrentCount >= mMaxCount) {
            plusView.setColorFilter(resources.getColor(R.color.gacha_color_gray))
        } else {
            plusView.setColorFilter(resources.getColor(R.color.gacha_color_font_dark))
        }


    }

    fun setBean(mBean: ExchangeBean): ExchangeDialogFragment {
        this.mBean = mBean

        mMaxCount = mBean.purchaseLimit
        mCurrentCount = mDefaultValue
        if (mMaxCount == 0) {

            //无限购
            mMaxCount = mLimitCap.coerceAtMost(mBean.residue)
            if (mBean.residue <= mLimitCap) {
                mLimitMessage = "兑换数量不可超出剩余量"
            } else {
                mLimitMessage = "单次兑换数量不可超上限"
            }


        } else {
            //有限购

            mMaxCount = mBean.purchaseLimit.coerceAtMost(mBean.residue).coerceAtMost(mLimitCap)



            // The limit minus the amount already redeemed; limit 5 with 2 redeemed gives 3, within
            // stock and cap, so the purchase-limit message is used. Limit 80 with 0 redeemed and
            // residue 100 exceeds the cap of 50, so the cap message is used.
            val limitCount = mBean.purchaseLimit - mBean.redeemCount
            if (limitCount > mBean.residue || limitCount > mLimitCap) {


                if (mBean.residue <=  mLimitCap) {
                    mLimitMessage = "兑换数量不可超出剩余量"
                } else {
                    mLimitMessage = "单次兑换数量不可超上限"
                }


            } else {
                mLimitMessage = "请勿超出限购数量"
            }
        }

        return this
    }

    fun setSelectCompleteListener(mSelectCompleteListener: SelectCompleteListener): ExchangeDialogFragment {
        this.mSelectCompleteListener = mSelectCompleteListener

        return this
    }

    fun setShowDigitalTip(showDigitalTip: Boolean): ExchangeDialogFragment {
        mShowDigitalTip = showDigitalTip
        return this
    }

    fun setAgreementRequired(required: Boolean): ExchangeDialogFragment {
        mAgreementRequired = required
        return this
    }
}
