/*
 * A checkbox-style payment row. select checks the box, sets isSelect, notifies the listener and
 * saves the type through PayTypeStorage. unSelect only unchecks the box and clears the flag. The
 * lateinit binding and payType must be assigned before either call, or the access throws.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import app.user.PayTypeStorage

import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.databinding.ItemPaySetCheckboxBinding

class PayItemLayoutForBox protected constructor(
    context: Context
) : ConstraintLayout(context),PayItemLayoutInterface {
    private lateinit var binding: ItemPaySetCheckboxBinding

    var isSelect:Boolean = false
    lateinit var payType: PayType
    var mPaySelectListener:PaySelectListener? = null


    override fun select() {
        binding.payBoxCheckView.setChecked(true)
        isSelect = true
        mPaySelectListener?.onSelectPayType(payType)
        PayTypeStorage.savePayType(getContext(),payType)
    }

    override fun unSelect() {
        binding.payBoxCheckView.setChecked(false)
        isSelect = false
    }
}
