/*
 * Labelled value box: the label is read once from the profile_text XML attribute when the view is
 * built, and setData replaces only the value text, so the label can't change from code here.
 */
package cc.topop.gacha.ui.v4.homev4.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemProfileItemBinding

class ProfileViewItem @JvmOverloads constructor(
    context: Context,attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    val binding: ItemProfileItemBinding by lazy {
        TLog.d("viewBinding_log",javaClass.simpleName + " binding created (ViewGroup)")
        var inflater = LayoutInflater.from(context)
        ItemProfileItemBinding.inflate(inflater, this,true)
    }

    init {
        // Forces inflation so tvText exists before the attribute is applied.
        binding
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.ProfileViewItem)
        var text = obtainStyledAttributes.getString(R.styleable.ProfileViewItem_profile_text)
        binding.tvText.text = text
        // The typed array is released only after the label has been copied out.
        obtainStyledAttributes.recycle()
    }

    fun setData(value:String){
        binding.tvValue.text = value
    }

}
