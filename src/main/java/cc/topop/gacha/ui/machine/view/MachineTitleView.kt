/*
 * Title bar of the machine page. It routes back, share, match and customer taps to a
 * MachineTitleViewOnClickListener, blocking share and match when onCheckMachineIsNull returns
 * true. The remaining methods toggle which icons show, or read and reload the balance of an
 * embedded recharge layout. Several of these methods act on the same views, so they override one
 * another: showCabinetIcon, for example, repurposes the share icon.
 */
package cc.topop.gacha.ui.machine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemViewMachineTitleBinding
import cc.topop.gacha.ui.machine.interface_.MachineTitleViewOnClickListener

class MachineTitleView : ConstraintLayout {
    var mMachineTitleViewOnClickListener: MachineTitleViewOnClickListener? = null
    /**
     * Attached as a child of this view on inflation.
     */
    val binding = ItemViewMachineTitleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TLog.d("viewBinding_log",this@MachineTitleView.javaClass.simpleName + " binding created (ViewGroup)")
        // These binding views are nullable. A view that is absent from the inflated layout is
        // simply skipped, with no listener attached.
        binding.backImage?.setOnClickListener {
            mMachineTitleViewOnClickListener?.onBackButtonClick()
        }
        binding.machineShareImage?.setOnClickListener {
            if (mMachineTitleViewOnClickListener?.onCheckMachineIsNull() == true) {
                return@setOnClickListener
            }
            mMachineTitleViewOnClickListener?.onShareButtonClick()
        }
        binding.machineMatchingImage?.setOnClickListener {
            if (mMachineTitleViewOnClickListener?.onCheckMachineIsNull() == true) {
                return@setOnClickListener
            }
            mMachineTitleViewOnClickListener?.onMatchButtonClick()
        }
        binding.customerImage?.setOnClickListener {
            mMachineTitleViewOnClickListener?.onCustomerButtonOnClick()
        }
    }

    /**
     * 获取余额
     */
    fun getBalance(): Long = binding.rechargeLayout?.mBalance ?: 0


    fun refreshBalance() {
        // Does nothing when the recharge layout is absent.
        binding.rechargeLayout?.loadBalance()
    }

    /**
     * 显示标题栏
     *
     */
    fun showTitleOnly() {
        // Hides the matching, share, rebate and customer icons and shows the title; the back
        // button and recharge layout are left untouched.
        binding.machineMatchingImage?.gone()
        binding.machineShareImage?.gone()
        binding.shareRebateImage?.gone()
        binding.customerImage?.gone()
        binding.titleText?.visible()
    }

    /**
     * 显示/隐藏匹配按钮
     */
    fun setBackVisible(isShow: Boolean) {
        // Despite the method name, this toggles the matching icon, not the back button.
        if (isShow) {
            binding.machineMatchingImage?.visibility = View.VISIBLE
        } else {
            binding.machineMatchingImage?.visibility = View.GONE
        }
    }

    /**
     * 显示扭蛋柜图标
     */
    fun showCabinetIcon() {
        binding.machineMatchingImage?.gone()
        binding.machineShareImage?.visible()
        binding.shareRebateImage?.gone()
        binding.customerImage?.gone()
        // Reuses the share icon slot. Its image is swapped and its listener replaced, so taps now
        // open DIntent.showIxriNoActivity without the onCheckMachineIsNull guard; setShareStatus
        // changes only visibility afterwards.
        binding.machineShareImage?.setImageResource(R.mipmap.gacha_icon_title_cabinet)
        binding.machineShareImage?.setOnClickListener { DIntent.showIxriNoActivity(context) }
    }

    /**
     * 更新分享图标状态
     */
    fun updateShareIcon(machine: Machine?) {
        // A null machine leaves the rebate icon as it was. An is_share of false or null hides it.
        machine?.let {
            if (it.is_share==true) {
                binding.shareRebateImage?.visible()
            } else {
                binding.shareRebateImage?.gone()
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleText?.text = title
    }

    /**
     * 显示/隐藏分享按钮
     */
    fun setShareStatus(isShow: Boolean) {
        if (isShow) {
            binding.machineShareImage?.visible()
        } else {
            binding.machineShareImage?.gone()
        }
    }

}
