/*
 * Shows a selectable sort option card with a title, a description and an optional arrow text,
 * inflated through view binding. The XML attributes set the texts and the initial selection, and
 * setState switches the card's look.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemYifanSortBinding

class YIFanSortItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

private lateinit var binding: ItemYifanSortBinding

init {
    TLog.d("viewBinding_log","${this.javaClass.simpleName} binding created (ViewGroup)")
    LayoutInflater.from(context).apply {
        binding = ItemYifanSortBinding.inflate(this, this@YIFanSortItem, true)
    }
    init(attrs)
}

private fun init(attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, R.styleable.YIFanSortItem)

    val title = a.getString(R.styleable.YIFanSortItem_text_title)
    val description = a.getString(R.styleable.YIFanSortItem_text_description)
    // is_select defaults to false, so the card starts unselected unless the XML says otherwise.
    val select = a.getBoolean(R.styleable.YIFanSortItem_is_select, false)

    binding.titleText.text = title
    binding.descriptionText.text = description

    // Recycle attributes view TypedArray
    a.recycle()

    setState(select)

}

fun setArrowTxt(txt: String) {
    // An empty string hides the arrow text; any other value shows it with that text.
    if ("" == txt) {
        binding.arrowText.visibility = View.GONE
    } else {
        binding.arrowText.visibility = View.VISIBLE
        binding.arrowText.text = txt
    }
}

fun setState(isSelect: Boolean) {
    // Also sets the view's own selected flag, so isSelected reads back the last state; selected
    // shows the yellow background and mark and hides both lines, unselected does the reverse.
    isSelected = isSelect
    if (isSelected) {
        binding.container.setBackgroundResource(R.drawable.gacha_shap_round_yellow)
        binding.selectMark.visibility = View.VISIBLE
        binding.titleLine.visibility = View.GONE
        binding.descriptionLine.visibility = View.GONE
    } else {
        binding.container.setBackgroundResource(R.drawable.gacha_shap_round_white)
        binding.selectMark.visibility = View.GONE
        binding.titleLine.visibility = View.VISIBLE
        binding.descriptionLine.visibility = View.VISIBLE
    }
}

fun setTitle(title: String) {
    binding.titleText.text = title
}
}
