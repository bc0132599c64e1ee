/*
 * Shows a product header for a swap-users screen: the product image, its name, a fixed tag text
 * when the response reports a reserve product, and a switch. The binding is inflated and attached
 * in the constructor, so setData can be called any time after construction. Once setData has run,
 * the switch state is mirrored into enableSwap and each toggle is forwarded to
 * mOnCheckChangeListener.
 */
package cc.topop.gacha.ui.bradelia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.BradeLiaSwapUsersResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBradeLiaSwapUserHeadViewBinding

class BradeLiaSwapUsersHeadView(context: Context,
                                  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ItemBradeLiaSwapUserHeadViewBinding
    var enableSwap: Boolean = false
    var mOnCheckChangeListener: OnCheckChangeListener? = null

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        // Passing true attaches the inflated layout as a child of this view.
        binding = ItemBradeLiaSwapUserHeadViewBinding.inflate(LayoutInflater.from(getContext()),this,true)


    }

    fun setData(mBradeLiaSwapUsersResponse: BradeLiaSwapUsersResponse){
        LoadImageUtils.loadImage(binding.ivContent,mBradeLiaSwapUsersResponse.product_image)
        binding.productNameText?.text = mBradeLiaSwapUsersResponse.product_name
        if (mBradeLiaSwapUsersResponse.isProductReserve()){
            binding.productDescText?.visible()
            binding.productDescText?.text = "预售"
        }else{
            binding.productDescText?.gone()
        }

        // Seeds enableSwap from the switch before the listener is set, so it holds the right value
        // even if the user never toggles.
        enableSwap = binding.wishSwitch?.isChecked == true


        binding.wishSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            enableSwap = isChecked
            mOnCheckChangeListener?.onCheckChange(isChecked)
        }
    }

}
