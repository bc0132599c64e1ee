/*
 * A touchable button for the cabinet dialog's bottom bar that shows an icon and a label from a
 * CabinetTabButtonData, plus a highlight image while a finger is down. setData stores the data and
 * calls init, which fills the views and sets the enabled state. onTouchEvent reads that enabled
 * state to show or hide the highlight, then hands the event on to the normal view handling.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.local.CabinetTabButtonData
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemCabinetBottomButtonBinding

class CabinetDialogBottomButtonView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    private val binding: ItemCabinetBottomButtonBinding
    var mCabinetTabButtonData: CabinetTabButtonData? = null

    init {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup Merge)")
        val inflater = LayoutInflater.from(this.context)
        // The binding inflates its layout straight into this view, so the icon, text, foreground
        // and background views become children of this ConstraintLayout.
        binding = ItemCabinetBottomButtonBinding.inflate(inflater, this)
    }

    /**
     * Does nothing while no data is set; otherwise it can be called again to refresh the views
     * from the current data.
     */
    fun init() {
        if (mCabinetTabButtonData != null) {
            binding.cabinetActionIcon.setImageResource(mCabinetTabButtonData!!.resId)
            binding.cabinetActionText.setText(mCabinetTabButtonData!!.text)
            isEnabled = mCabinetTabButtonData?.enable ?: false
            // The foreground view is shown only while the button is disabled.
            if (isEnabled){
                binding.foregroundView.visibility = GONE
            }else{
                binding.foregroundView.visibility = VISIBLE
            }
        }

    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        TLog.d("touch__", "x = ${event.x} y = ${event.y}")
        // While disabled the highlight is left as it is, but the event still reaches super below,
        // so the default touch handling runs either way.
        if (isEnabled) {
            when (event.action) {
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.backgroundImage.visibility = GONE

                }

                MotionEvent.ACTION_MOVE -> {
                    // Touch coordinates are relative to this view, so any value outside 0..width
                    // or 0..height means the finger has left the button; moving back inside does
                    // not show the highlight again.
                    if (event.x < 0 || event.y < 0 || event.x > width || event.y > height) {
                        binding.backgroundImage.visibility = GONE
                    }
                }

                MotionEvent.ACTION_DOWN -> {
                    binding.backgroundImage.visibility = VISIBLE
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setData(mCabinetTabButtonData: CabinetTabButtonData) {
        this.mCabinetTabButtonData = mCabinetTabButtonData
        init()
    }
}
