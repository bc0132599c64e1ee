/*
 * A single payment-method row whose icon and label depend on the PayType it is built with. Only
 * the Balance row shows a balance figure, loaded asynchronously through BalanceRepository. select
 * marks the row, notifies mPaySelectListener and saves the type through PayTypeStorage; unSelect
 * only changes the visuals and the flag. A parent such as PayLayout is expected to unselect the
 * other rows when it is notified.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.user.BalanceRepository
import app.user.PayTypeStorage

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.expand.getActivity
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPaySetBackgroundBinding

class PayItemLayout constructor(
     context: Context,
   val  payType:PayType
) : ConstraintLayout(context),PayItemLayoutInterface {
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
    }

    private val binding: ItemPaySetBackgroundBinding  =
        ItemPaySetBackgroundBinding.inflate(LayoutInflater.from(getContext()),this,true)


    /**
     * This initializer runs before the second init block, so that block always sees false and the
     * row starts unselected.
     */
    var isSelect:Boolean = false
    var mPaySelectListener:PaySelectListener? = null

    init {
        var isBalance = false
        // These defaults stay in place for any PayType other than the three handled below, but the
        // balance figure is still hidden because isBalance stays false.
        var balanceIcon :Drawable = resources.getDrawable(R.mipmap.gacha_icon_v4_recharge_gold_logo)
        var balancePayText = "账户余额"
        when(payType){
            PayType.Balance -> {
                isBalance = true
                balanceIcon = resources.getDrawable(R.mipmap.gacha_icon_v4_recharge_gold_logo)
            }
            PayType.Alibaba -> {
                balanceIcon = resources.getDrawable(R.mipmap.gacha_icon_pay_ali)
                balancePayText= "支付宝支付"
            }
            PayType.Wechat -> {
                balanceIcon = resources.getDrawable(R.mipmap.gacha_icon_pay_wechat)
                balancePayText = "微信支付"
            }else -> {

            }
        }
        binding.balanceIcon.setImageDrawable(balanceIcon)
        binding.balancePayText.setText(balancePayText)
        if(isBalance){
            binding.balanceText.visibility = View.VISIBLE
            // The subscription is registered with the hosting activity's disposables; if no
            // activity can be resolved from the context, no balance is loaded and the text stays
            // empty.
            getActivity(context)?.asBaseActivity()?.addDisposable(BalanceRepository.loadBalance().subscribe {
                TLog.d("TAG","currentThead" + Thread.currentThread().name)
                // The emitted value is cast to BalanceBean, and its cents are formatted after the
                // money label.
                val bean = it as BalanceBean
                binding.balanceText.setText(resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(bean.cent))
            })
        }else{
            binding.balanceText.visibility = View.GONE
        }
        if(isSelect){
            select()
        }else{
            unSelect()
        }
        // Clicking an already selected row does nothing, so a row can never be deselected by
        // tapping it.
        setOnClickListener {
            if(!isSelect){
                select()
            }
        }
    }

    /**
     * When this is called during construction, mPaySelectListener is still null, so the call only
     * changes the visuals and persists the type.
     */
    override fun select() {
        binding.balanceSelectRightIcon.visibility = View.VISIBLE
        binding.layout.background = resources.getDrawable(R.drawable.gacha_shap_payment_select)
        isSelect = true;
        mPaySelectListener?.onSelectPayType(payType)
        PayTypeStorage.savePayType(getContext(),payType)
    }

    override fun unSelect() {
        binding.balanceSelectRightIcon.visibility = View.GONE
        binding.layout.background = resources.getDrawable(R.drawable.gacha_shap_payment_unselected)
        isSelect = false;
    }
}
