/*
 * A text view that stores one item-selection listener, whose callback takes a position and an
 * option string.
 */
package cc.topop.gacha.ui.v4.activitys.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("AppCompatCustomView")
class CustomSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {


    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, option: String)
    }

    /**
     * This is lateinit, so reading it before setOnItemSelectedListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemSelectedListener: OnItemSelectedListener

    /**
     * Each call replaces the stored listener, so only one is kept.
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        itemSelectedListener = listener
    }
}
