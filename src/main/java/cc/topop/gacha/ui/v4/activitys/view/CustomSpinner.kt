package cc.topop.gacha.ui.v4.activitys.view

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("AppCompatCustomView")
class CustomSpinner:AppCompatTextView {


    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, option: String)
    }

    /**
     * Lateinit, so reading it before setOnItemSelectedListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemSelectedListener: OnItemSelectedListener

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        itemSelectedListener = listener
    }
}
