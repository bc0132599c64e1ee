/*
 * Shows one danmu line as text in an inflated layout; setData can be called again to replace it.
 */
package cc.topop.gacha.ui.postnew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostItemContentDanmuViewBinding

class PostItemDanMuView : ConstraintLayout {
    private val binding : ItemPostItemContentDanmuViewBinding
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemPostItemContentDanmuViewBinding.inflate(inflater, this, true)
    }

    fun setData(danmuPic: String?) {
        // Pads the text with a space on each side; a null value shows as " null ", because Kotlin
        // string concatenation prints null as text.
        binding.tvDanmuContent.text = " " + danmuPic + " "
    }
}
