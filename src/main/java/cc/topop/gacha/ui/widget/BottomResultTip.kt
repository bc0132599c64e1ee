/*
 * A bottom bar whose description and send-button texts come from XML attributes, with a close icon
 * that hides it through gone(). Send clicks go to mOnBottomResultTipSendButtonClickListener and
 * are ignored while it is null. setDescriptionText replaces the attribute text with styled text.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBottomResultTipBinding

class BottomResultTip(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {

    private val binding: ItemBottomResultTipBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName+" binding created (ViewGroup Merge)")
        val mLayoutInflater = LayoutInflater.from(context)
        // Inflated with this as the parent, so the children attach directly to this view.
        binding = ItemBottomResultTipBinding.inflate(mLayoutInflater,this)

        val ta = context.obtainStyledAttributes(set, R.styleable.BottomResultTip)
        val descTxt = ta.getString(R.styleable.BottomResultTip_text_desc)
        val sendTxt = ta.getString(R.styleable.BottomResultTip_text_send)
        ta.recycle()

        binding.bottomText?.text = descTxt
        binding.sendText.text = sendTxt

        binding.sendText.setOnClickListener {
            mOnBottomResultTipSendButtonClickListener?.onButtonClick()
        }
        binding.closeIcon.setOnClickListener {
            gone()
        }
    }

    fun setDescriptionText(apply: SpannableStringBuilder) {
        binding.bottomText.text = apply
    }

    /**
     * The listener is read at click time, so it can be set after construction.
     */
    var mOnBottomResultTipSendButtonClickListener: OnBottomResultTipSendButtonClickListener? = null

}
