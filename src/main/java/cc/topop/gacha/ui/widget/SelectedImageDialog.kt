/*
 * Choice dialog offering to take a photo or pick an existing image; each tap calls the matching
 * method on the registered OnSelectedListener and then dismisses the dialog.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.BaseDialog

class SelectedImageDialog(context: Context) : BaseDialog(context) {
    /**
     * Must be assigned through setOnSelectedListener before either option is tapped, because
     * reading a lateinit property before assignment throws.
     */
    lateinit var mOnSelectedListener: OnSelectedListener
    override fun initLayout(): Int {
        return R.layout.dialog_selected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            mOnSelectedListener?.run{
                onTakePhoto()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_selected).setOnClickListener {
            mOnSelectedListener?.run{
                onSelected()
                dismiss()
            }
        }
    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun setOnSelectedListener(onSelectedListener: OnSelectedListener):SelectedImageDialog{
        mOnSelectedListener = onSelectedListener
        return this
    }

    interface OnSelectedListener{
        fun onTakePhoto();
        fun onSelected();
    }
}
