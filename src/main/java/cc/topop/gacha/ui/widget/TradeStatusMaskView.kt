/*
 * Shows a label over a rounded, semi-transparent black background, with a Chinese text line and an
 * English text line bound into this ConstraintLayout. The init block builds the default 6dp-radius
 * background, then applies optional XML attributes for both texts and their pixel sizes. The
 * public setters let code change the texts, the Chinese size, the English line's visibility and
 * the corner radius afterwards.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.ItemTradeStatusMaskBinding

/**
 *@Description 蒙层视图
 */
class TradeStatusMaskView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
        /**
         * Assigned in init before any setter can run; calling a setter before that assignment
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var binding: ItemTradeStatusMaskBinding

        // 中文文字大小
        fun setZhTextSize(size: Int) {
            // The size is taken as raw pixels, so callers pass a value already converted from dp
            // or sp.
            binding.sellChinaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }

        // 英文文字大小
        private fun setEnTextSize(size: Int) {
            binding.sellEnglishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }

        fun setZhText(text: String) {
            binding.sellChinaText.text = text
        }

        fun setEnText(text: String) {
            binding.sellEnglishText.text = text
        }

        fun setGoneEnText(hide: Boolean) {
            if (hide) {
                binding.sellEnglishText.visibility = View.GONE
            } else {
                binding.sellEnglishText.visibility = View.VISIBLE
            }
        }

        /**
         * Replaces the default 6dp-radius background with one of the same color whose radius comes
         * from the given dimension resource.
         */
        fun setBackgroundGrayRadiusValue(dimenId: Int) {
            val shap = SimpleDrawable().setShap(GradientDrawable.RECTANGLE)
                .setSolid(context.resources.getColor(R.color.black_transprant_precent_128))
                .setCornerRadius(resources.getDimension(dimenId))
                .build()
            binding.labelBackground.background = shap
        }

        // none 未设置 size
        val noneSize = -100

        init {
            TLog.d("viewBinding_log","${this.javaClass.simpleName} binding created (ViewGroup Merge)")
            LayoutInflater.from(context).apply {
                // The two-argument binding inflate adds the layout's views straight into this
                // view, as a merge-root layout needs.
                binding = ItemTradeStatusMaskBinding.inflate(this, this@TradeStatusMaskView)
            }
            val shap =
                SimpleDrawable().setShap(GradientDrawable.RECTANGLE).setSolid(context.resources.getColor(R.color.black_transprant_precent_128)).setCornerRadius(resources.getDimension(R.dimen.dp_6)).build()
            binding.labelBackground.background = shap

            context.obtainStyledAttributes(attrs, R.styleable.TradeStatusMaskView).apply {
                    val zhText = getString(R.styleable.TradeStatusMaskView_zh_text)
                    val enText = getString(R.styleable.TradeStatusMaskView_en_text)
                    // Missing size attributes fall back to noneSize (-100), which the checks below
                    // treat as not set, so the layout's own sizes stay.
                    val zhTextSize = getDimensionPixelSize(R.styleable.TradeStatusMaskView_zh_text_size, noneSize)
                    val enTextSize = getDimensionPixelSize(R.styleable.TradeStatusMaskView_en_text_size, noneSize)
                    // Null or empty strings leave the layout's default text in place.
                    zhText?.let {
                        if (it.isNotEmpty()) setZhText(it)
                    }
                    enText?.let {
                        if (it.isNotEmpty()) setEnText(it)
                    }
                    if (zhTextSize!=noneSize) setZhTextSize(zhTextSize)
                    if (enTextSize!=noneSize) setEnTextSize(enTextSize)
            }.recycle()
        }
    }
