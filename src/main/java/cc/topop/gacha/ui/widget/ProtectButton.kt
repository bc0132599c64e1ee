/*
 * Lock toggle that inflates its own layout, shows a lock or unlock icon with a matching text
 * color, and reports clicks to mOnProtectListener. A click never changes the state itself: it
 * passes true when unlocked and false when locked. The owner then calls setLockState to switch the
 * visuals.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemProtectButtonBinding

class ProtectButton(context: Context, attributeSet: AttributeSet?):
    ConstraintLayout(context, attributeSet) {
    /**
     * Assigning isLock directly changes only what clicks report; setLockState also updates the
     * icon and text color.
     */
    var isLock = true
    private val binding: ItemProtectButtonBinding
    var mOnProtectListener: ProtectButtonListener? = null
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        // Passing true attaches the inflated views as children of this layout.
        binding = ItemProtectButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        setOnClickListener { v: View? ->
            if (isLock) {
                mOnProtectListener?.onProtectSuccess(false)
            } else {
                mOnProtectListener?.onProtectSuccess(true)
            }
        }
    }

    private fun setUnLock() {
        isLock = false
        binding.tvLockText.setTextColor(resources.getColor(R.color.gacha_color_black))
        binding.ivLockButton.setImageResource(R.mipmap.gacha_icon_v4_unlock)
    }

    fun setLockState(isLock: Boolean) {
        if (isLock) {
            setLock()
        } else {
            setUnLock()
        }
    }

    private fun setLock() {
        isLock = true
        binding.tvLockText.setTextColor(resources.getColor(R.color.gacha_color_v4_font_yellow4))
        binding.ivLockButton.setImageResource(R.mipmap.gacha_icon_v4_lock)
    }
}
