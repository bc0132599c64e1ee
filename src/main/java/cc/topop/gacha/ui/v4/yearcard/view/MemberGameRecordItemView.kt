/*
 * A label-and-value row: the label comes from the left_text styleable attribute, read once in the
 * constructor, and the value is set afterwards through setValueText.
 */
package cc.topop.gacha.ui.v4.yearcard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMemberGameRecordItemBinding

class MemberGameRecordItemView : ConstraintLayout {

    private val binding: ItemMemberGameRecordItemBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemMemberGameRecordItemBinding.inflate(inflater, this, true)

        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.MemberGameRecordItemView)
        val mLeftText = typeArray.getText(R.styleable.MemberGameRecordItemView_left_text)
        // The TypedArray is recycled right after the single read, so it must not be read from
        // again after this point.
        typeArray.recycle()
        binding.platformText.text = mLeftText
    }

    fun setValueText(s: String?) {
        // Kotlin's toString on a null String? returns the text null, so a null argument shows that
        // word rather than clearing the field.
        binding.platformValueText.setText(s.toString())
    }


}
