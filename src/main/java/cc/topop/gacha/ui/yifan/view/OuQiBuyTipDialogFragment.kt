/*
 * A bottom dialog whose height is two dimension resources added together. The close image
 * dismisses it, while the contract and buy images only forward taps to
 * mOuQiBuyTipDialogButtonClickListener, so those taps do nothing until a listener is set.
 */
package cc.topop.gacha.ui.yifan.view

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment

class OuQiBuyTipDialogFragment : BaseBottomDialogFragment() {
    override fun getLayout(): Int {
        return R.layout.item_ou_qi_buy_tip_dialog_fragment
    }

    override fun getWindowHeight(): Int {
        // Each dimension is cut to Int on its own before adding, so any fractional pixels of both
        // are dropped.
        return resources.getDimension(R.dimen.px_200).toInt() + resources.getDimension(R.dimen.px_225).toInt()
    }

    override fun initView() {
        mContentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The ?. lets a layout without this image skip the binding, whereas a missing iv_close
        // would throw.
        mContentView.findViewById<ImageView>(R.id.iv_contract_button)?.setOnClickListener {
            mOuQiBuyTipDialogButtonClickListener?.onClickContractButton()
        }
        mContentView.findViewById<ImageView>(R.id.iv_buy_button)?.setOnClickListener {
            mOuQiBuyTipDialogButtonClickListener?.onClickBuyButton()
        }
    }

    /**
     * Returns this so the setter can be chained when the dialog is built.
     */
    fun setOuQiBuyTipDialogButtonClickListener(mOuQiBuyTipDialogButtonClickListener: OuQiBuyTipDialogButtonClickListener): OuQiBuyTipDialogFragment {
        this.mOuQiBuyTipDialogButtonClickListener = mOuQiBuyTipDialogButtonClickListener
        return this
    }

    var mOuQiBuyTipDialogButtonClickListener: OuQiBuyTipDialogButtonClickListener? = null
}
