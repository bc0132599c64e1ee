/*
 * A NumberPicker subclass that restyles its built-in text field. Each of the three overridden
 * addView overloads calls super first and then passes the child to updateView. That way the
 * EditText the picker inflates into itself gets a dark font color and a 16sp size as it is
 * attached. A separate static helper recolors the selection divider of any NumberPicker by
 * reflection. It finds the private field by name and swaps in a light gray ColorDrawable.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

import cc.topop.gacha.R

class GachaNumberPicker : NumberPicker {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}

    override fun addView(child: View) {
        super.addView(child)
        updateView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        updateView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        updateView(child)
    }

    private fun updateView(view: View) {
        // Only EditText children are restyled; every other child is attached unchanged.
        if (view is EditText) {
            // The bare textSize setter takes scaled sp units, so 16f is 16sp rather than 16
            // pixels.
            view.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            view.textSize = 16f
        }
    }

    companion object {
        fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
            val numFields = NumberPicker::class.java.declaredFields
            for (field in numFields) {
                // If no declared field has this name, the loop finishes without changing the
                // picker; break stops after the first match.
                if (field.name == "mSelectionDivider") {
                    field.isAccessible = true
                    try {
                        val colorDrawable = ColorDrawable(
                            numberPicker.context.resources.getColor(R.color.gacha_color_gray_light)
                        )
                        // Kotlin's indexed assignment on a Field calls Field.set, storing the
                        // drawable into this picker's instance.
                        field[numberPicker] = colorDrawable
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                    break
                }
            }
        }
    }
}
