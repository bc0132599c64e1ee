/*
 * Compound view pairing an image with a title. Both are filled at construction from the
 * machine_button_src and machine_button_text XML attributes, and can be replaced later through
 * setImageResource and setText.
 */
package cc.topop.gacha.ui.machine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMachineButtonItemViewBinding

class MachineButtonItemView : ConstraintLayout {

    /**
     * Inflated directly into this view as a merge layout, before the constructor body runs.
     */
    private val binding = ItemMachineButtonItemViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The only constructor requires a non-null AttributeSet, so this view is built from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        TLog.d("viewBinding_log",this@MachineButtonItemView.javaClass.simpleName + " binding created (ViewGroup Merge)")
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.MachineButtonItemView
        )

        val res = typedArray.getDrawable(R.styleable.MachineButtonItemView_machine_button_src)
        val text = typedArray.getText(R.styleable.MachineButtonItemView_machine_button_text)
        // A missing attribute leaves the layout's default image or text untouched.
        res?.let {
            binding.image.setImageDrawable(it)
        }
        text?.let {
            binding.title.text = it
        }

        // Recycled only after both values have been read.
        typedArray.recycle()
    }

    fun setImageResource(resourceId : Int){
        binding.image.setImageResource(resourceId)
    }

    fun setText(text : String?){
        binding.title.text = text
    }
}
