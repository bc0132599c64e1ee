/*
 * Header view whose background shows a blurred copy of a machine's picture. Both setters load the
 * picture URL as a bitmap through Glide and blur it into the background; if blurring throws, the
 * error is logged and the plain bitmap is shown instead. A null machine gives an empty URL rather
 * than skipping the load.
 */
package cc.topop.gacha.ui.solvatix.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.GroupMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemSkuListHeadBinding

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class SkuListHead(
    context: Context,
    attributeSet: AttributeSet?
):ConstraintLayout(context, attributeSet) {
    private val binding: ItemSkuListHeadBinding

    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup Merge)")
        // Passing this as the parent attaches the layout's children directly to this
        // ConstraintLayout, as a merge layout needs.
        binding = ItemSkuListHeadBinding.inflate(LayoutInflater.from(context),this)
    }

    fun setData(machine: Machine?){
        LoadImageUtils.loadImageView(context, machine?.head ?: "", object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                kotlin.runCatching {
                    binding.ivBg.setImageBitmap(BitmapUtil.bitmapBlur(context,  resource, 1))
                }.onFailure {
                    GachaApplication.getInstance()?.logThrowable(it)
                    binding.ivBg.setImageBitmap(resource)
                }

            }
        })
    }

    /**
     * Same flow as setData, but reads the group machine's image field instead of head.
     */
    fun setDataForGroup(machine: GroupMachine?){
        LoadImageUtils.loadImageView(context, machine?.image ?: "", object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                kotlin.runCatching {
                    binding.ivBg.setImageBitmap(BitmapUtil.bitmapBlur(context,  resource, 1))
                }.onFailure {
                    GachaApplication.getInstance()?.logThrowable(it)
                    binding.ivBg.setImageBitmap(resource)
                }
            }
        })
    }
}
