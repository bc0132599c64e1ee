/*
 * Shows an empty-state placeholder made of an image, a message and an optional action text, all
 * inflated from one layout into this ConstraintLayout. showMessageNoData and the showNo…Data
 * presets all route through showImage, which hides the image and message, then shows the image and
 * shows or hides the message. Each preset returns the view so calls can be chained.
 * showBradeLiaMyToysStoreData and showText change only the message and action text and leave the
 * image as it was.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemNoDataBinding

class DefaultEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init, so every method can reach the child views through it.
     */
    private val binding: ItemNoDataBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        // ViewGroup: (context, this, attachToRoot = true)
        binding = ItemNoDataBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Width and height go straight into the image's existing layout params as pixel values, and
     * textSize is read as pixels, not sp.
     */
    fun setImageViewSize(width: Int, height: Int, textSize: Float) {
        val layoutParams =
            binding.noDataImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        binding.noDataText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Changes only the drawable; the image's visibility stays whatever the last call left.
     */
    fun showEmptyImage(@DrawableRes res: Int) {
        binding.noDataImage.setImageResource(res)
    }

    /**
     * 未收到消息
     */
    fun showMessageNoData(): DefaultEmptyView {
        return showImage(R.mipmap.gacha_icon_v4_empty_has_not_message, "还未收到互动消息")
    }

    /**
     * 未集齐整套
     */
    fun showNoCollectData(): DefaultEmptyView {
        return showImage(R.mipmap.gacha_icon_v4_empty_has_not_product, "集齐整套，抢占榜首~")
    }

    /**
     * 弹幕为空
     */
    fun showNoDanMuData(): DefaultEmptyView {
        return showImage(R.mipmap.gacha_icon_v4_empty_has_not_product, "这里还没有弹幕呢")
    }

    /**
     * 机台奇柜没有商品
     */
    fun showNoMachineCabinetData(): DefaultEmptyView {
        return showImage(R.mipmap.gacha_icon_v4_empty_has_not_product, "这里还没有商品")
    }

    /**
     * 机台没有商品
     */
    fun showNoMachineData(): DefaultEmptyView {
        return showImage(R.mipmap.gacha_icon_v4_empty_has_not_product, "这里还没有商品")
    }

    /**
     * 欧气为空
     */
    fun showNoOuQiData(): DefaultEmptyView {
        return showImage(R.mipmap.gacha_icon_v4_empty_has_not_product, "抽中稀有或隐藏，榜上留名~")
    }

    fun showSwapProductEmpty() {

    }

    /**
     * A null resId keeps the drawable already shown. hideAllView runs first so the message starts
     * hidden, and only a non-null text makes it visible again.
     */
    private fun showImage(@DrawableRes resId: Int? = null, text: String?): DefaultEmptyView {

        if (resId != null) {
            binding.noDataImage.setImageResource(resId)
        }

        hideAllView()
        binding.noDataImage.visibility = View.VISIBLE
        if (text == null) {
            binding.noDataText.visibility = View.GONE
        } else {
            binding.noDataText.visibility = View.VISIBLE
            binding.noDataText.text = text
        }
        return this
    }


    /**
     * Leaves the image untouched. A null button text hides goOtherText and sets no listener, so
     * one set earlier stays. Otherwise clicks are forwarded, and a null clickListener makes them
     * do nothing.
     */
    fun showBradeLiaMyToysStoreData(
        goOtherStoreButtonText: String?,
        showOtherStoreData: String?,
        clickListener: OnClickListener?
    ): DefaultEmptyView {

        if (goOtherStoreButtonText == null) {
            binding.goOtherText.visibility = View.GONE
        } else {
            binding.goOtherText.visibility = View.VISIBLE
            binding.goOtherText.text = goOtherStoreButtonText
            binding.goOtherText.setOnClickListener { clickListener?.onClick(it) }
        }

        if (showOtherStoreData == null) {
            binding.noDataText.visibility = View.GONE
        } else {
            binding.noDataText.visibility = View.VISIBLE
            binding.noDataText.text = showOtherStoreData
        }

        return this
    }


    /**
     * A null text keeps the current message, and visibility is never changed, so a message hidden
     * by showImage stays hidden.
     */
    fun showText(text: String?): DefaultEmptyView {
        if (text != null) {
            binding.noDataText.text = text
        }

        return this
    }

    /**
     * goOtherText is not hidden here.
     */
    fun hideAllView() {
        binding.noDataImage.visibility = View.GONE
        binding.noDataText.visibility = View.GONE
    }

}
