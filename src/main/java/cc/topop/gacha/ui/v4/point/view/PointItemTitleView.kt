/*
 * A ConstraintLayout that inflates a title item layout into itself and sets its text from the
 * point_title_text XML attribute; setData can replace the text later. The binding property is
 * initialized before the init block runs, so tvTitle already exists when the attribute is applied.
 * The constructor requires an AttributeSet.
 */
package cc.topop.gacha.ui.v4.point.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPointItemTitleV4Binding

class PointItemTitleView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val binding: ItemPointItemTitleV4Binding = run {
        TLog.d("viewBinding_log", this::class.java.simpleName + " binding created (ViewGroup)")
        ItemPointItemTitleV4Binding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.Point_Item_Title)
        val title = ta.getString(R.styleable.Point_Item_Title_point_title_text)
        binding.tvTitle.text = title
        // The styled attributes are released right after the single string is read.
        ta?.recycle()
    }

    fun setData(title:String?){
        binding.tvTitle.text = title
    }
}
